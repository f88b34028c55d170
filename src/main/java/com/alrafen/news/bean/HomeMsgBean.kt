/*
 * Home message record whose title, createTime and author are read-only, while picUrls may be null.
 */
package com.alrafen.news.bean

import java.util.ArrayList

data class HomeMsgBean(
        val title: String,
        var contentt: String,
        val createTime: Long,
        val author: String,
        var type: String,
        var url: String,
        var id: String,
        var picUrls: ArrayList<String>?
)
