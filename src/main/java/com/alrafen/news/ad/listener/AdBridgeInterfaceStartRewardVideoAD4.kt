/*
 * Stateless empty handler object; invoking it has no side effects.
 */
package com.alrafen.news.ad.listener

internal object AdBridgeInterfaceStartRewardVideoAD4 : () -> Unit {
    override operator fun invoke() {}
}
