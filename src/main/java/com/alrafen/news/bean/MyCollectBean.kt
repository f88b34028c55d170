/*
 * Collected-item record in which createTime, newsId and url are mutable and the other fields are
 * read-only.
 */
package com.alrafen.news.bean

data class MyCollectBean(
        val author: String,
        var createTime: Long,
        val customerId: Long,
        val id: Int,
        var newsId: Int,
        val title: String,
        val updateTime: Long,
        var url: String
)
