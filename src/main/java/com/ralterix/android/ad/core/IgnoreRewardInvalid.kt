/*
 * No-op callback for an invalid reward that discards the Int code.
 */
package com.ralterix.android.ad.core

internal object IgnoreRewardInvalid : (Int) -> Unit {
    override fun invoke(code: Int) {}
}
