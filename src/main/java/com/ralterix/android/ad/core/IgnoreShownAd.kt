/*
 * No-op shown callback that ignores the ad and both Int values.
 */
package com.ralterix.android.ad.core

import unnamed.AdAdapter

internal object IgnoreShownAd : (AdAdapter, Int, Int) -> Unit {
    override fun invoke(ad: AdAdapter, p1: Int, p2: Int) {}
}
