/*
 * Builds a map with the secret under "doublePointSecret", then passes it as the run receiver to
 * receiveDoublePoint inside execute.
 */
package com.alrafen.news.ui.tab.homepage

import com.alrafen.news.net.execute
import com.alrafen.news.net.getApi

suspend fun receiveDoublePointWithSecret(doublePointSecret: String) = HashMap<String, String>().apply {
    put("doublePointSecret", doublePointSecret)
}.run { execute { getApi().receiveDoublePoint(this) } }
