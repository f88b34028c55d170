/*
 * Generic envelope each ApiService reply decodes into: status code, message and nullable payload.
 */
package com.alrafen.news.net

data class BaseResponse<out T>(
    val code: Int,
    var msg: String,
    val data: T?
)
