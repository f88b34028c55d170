package com.alrafen.news.ui.tab.wallet.viewmodel

import com.alrafen.news.net.getApi
import unnamed.LogStringUtils

suspend fun floatPackagePointRequest(point: Int) =
    getApi().receiveFloatPackagePoint(LogStringUtils.newCheckedMap(Unit).also {
        // The point is sent as its decimal string under key "point".
        it["point"] = point.toString()
    })
