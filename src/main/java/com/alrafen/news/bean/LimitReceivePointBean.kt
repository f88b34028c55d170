/*
 * Pairs a mutable nextReceive flag with read-only ReceiveGoldData point information.
 */
package com.alrafen.news.bean

data class LimitReceivePointBean(
        var nextReceive: Boolean,
        val pointInfo: ReceiveGoldData,
)
