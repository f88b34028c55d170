/*
 * Sends point as a decimal string under the key "point", so 5 becomes "5".
 */
package com.alrafen.news.ui.tab.wallet.viewmodel

import com.alrafen.news.net.getApi

suspend fun floatPackagePointRequest(point: Int) =
    getApi().receiveFloatPackagePoint(hashMapOf<String, String>().also {
        it["point"] = point.toString()
    })
