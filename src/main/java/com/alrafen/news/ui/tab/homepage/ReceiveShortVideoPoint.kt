/*
 * Sends receiveType, converted with toString, under the "type" key to the receiveShortVideoPoint
 * request via execute.
 */
package com.alrafen.news.ui.tab.homepage

import com.alrafen.news.net.execute
import com.alrafen.news.net.getApi

suspend fun receiveShortVideoPoint(receiveType: Int) = HashMap<String, String>().apply {
    put("type", receiveType.toString())
}.run { execute { getApi().receiveShortVideoPoint(this) } }
