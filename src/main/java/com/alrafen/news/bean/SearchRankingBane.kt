/*
 * Of the four fields only url can be reassigned; hotnum is an integer.
 */
package com.alrafen.news.bean

data class SearchRankingBane(
    val title: String,  //标题
    var url: String,    //链接地址
    val digest: String, //说明
    val hotnum: Int
)
