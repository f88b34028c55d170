/*
 * Requests task-centre info through execute, passing an empty parameter map.
 */
package com.alrafen.news.ui.tab.homepage

import com.alrafen.news.net.execute
import com.alrafen.news.net.getApi

suspend fun fetchCenterInfo() = execute {
    val parmas = HashMap<String, String>()
    getApi().centerInfo(parmas)
}
