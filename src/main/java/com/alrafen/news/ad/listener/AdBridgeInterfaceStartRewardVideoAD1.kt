/*
 * Singleton function object; invoke takes no arguments and does nothing at all.
 */
package com.alrafen.news.ad.listener

/**
 * startRewardVideoAD 的默认空回调
 */
internal object AdBridgeInterfaceStartRewardVideoAD1 : () -> Unit {
    override operator fun invoke() {}
}
