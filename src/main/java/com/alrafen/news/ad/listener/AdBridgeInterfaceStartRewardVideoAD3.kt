/*
 * No-argument callback object whose invoke body is empty, a no-op.
 */
package com.alrafen.news.ad.listener

internal object AdBridgeInterfaceStartRewardVideoAD3 : () -> Unit {
    override operator fun invoke() {}
}
