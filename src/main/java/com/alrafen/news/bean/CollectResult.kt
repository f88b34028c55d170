/*
 * Wraps one Boolean, isCollect, as an immutable data class result.
 */
package com.alrafen.news.bean

data class CollectResult(
    val isCollect: Boolean
)
