/*
 * Sends pointNum as a string under "point" to receiveFloatPackagePoint; for example, 50 becomes
 * "50".
 */
package com.alrafen.news.ui.tab.homepage

import com.alrafen.news.net.execute
import com.alrafen.news.net.getApi

suspend fun receiveFloatPackagePoint(pointNum: Int) = execute {
    val parmas = HashMap<String, String>().apply { put("point", pointNum.toString()) }
    getApi().receiveFloatPackagePoint(parmas)
}
