/*
 * No-op callback for a loaded splash ad; the AdAdapter is ignored.
 */
package com.ralterix.android.ad.core

import unnamed.AdAdapter

internal object IgnoreSplashLoaded : (AdAdapter) -> Unit {
    override fun invoke(it: AdAdapter) {}
}
