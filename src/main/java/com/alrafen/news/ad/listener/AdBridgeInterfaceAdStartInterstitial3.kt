/*
 * Stateless singleton function whose invoke has no body or effect.
 */
package com.alrafen.news.ad.listener

internal object AdBridgeInterfaceAdStartInterstitial3 : () -> Unit {
    override operator fun invoke() {}
}
