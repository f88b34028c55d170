/*
 * Wraps a mutable list of HomeMsgBean records that callers may change in place.
 */
package com.alrafen.news.bean

data class HomeMsgData(
        val records: MutableList<HomeMsgBean>
)
