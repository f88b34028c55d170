/*
 * Sends the given code under the "code" key to the WeChat-binding request.
 */
package com.alrafen.news.ui.tab.homepage

import com.alrafen.news.net.execute
import com.alrafen.news.net.getApi

suspend fun bindWeChatLogin(code: String) = HashMap<String, String>().apply {
    put("code", code)
}.run { execute { getApi().doBindWechat(this) } }
