/*
 * Feed-ad callback that casts its argument to AdAdapter, so any other value throws, then checks
 * for an ad view and a listener.
 */
package com.alrafen.news.ad.base

import unnamed.AdAdapter
import kotlin.jvm.functions.Function1
import unnamed.Tag
import kotlin.Unit

internal class AdStartFeed1(private val listener: Tag?) : Function1<Any?, Unit> {
    override fun invoke(value: Any?): Unit {
        val ad = value as AdAdapter
        if (ad.adView != null && listener != null) {
            ad.adView!!
        }
        return Unit
    }

}
