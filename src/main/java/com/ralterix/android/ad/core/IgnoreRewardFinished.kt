/*
 * No-op callback for a reward ad finishing that does nothing.
 */
package com.ralterix.android.ad.core

internal object IgnoreRewardFinished : () -> Unit {
    override fun invoke() {}
}
