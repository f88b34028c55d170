package com.alrafen.news.ui.tab.wallet.viewmodel

import com.alrafen.news.net.execute
import unnamed.LogStringUtils

/**
 * Sends only what newCheckedMap produces; no request-specific key is added.
 */
suspend fun requestDoubleSignPoint() = LogStringUtils.newCheckedMap(Unit).let { params ->
    execute {
        doubleSignPointRequest(params)
    }
}
