package com.alrafen.news.ad.base

import unnamed.AdAdapter
import unnamed.OneArgFunction
import unnamed.Tag
import unnamed.UnitValue

internal class AdStartFeed1(private val listener: Tag<*>?) : OneArgFunction {
    override fun invoke(value: Any?): UnitValue {
        // A value of any type other than AdAdapter throws ClassCastException.
        val ad = value as AdAdapter
        if (ad.adView != null && listener != null) {
            ad.adView!!
        }
        return UnitValue.INSTANCE
    }

}
