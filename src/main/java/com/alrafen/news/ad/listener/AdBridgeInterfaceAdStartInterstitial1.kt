/*
 * Callback object whose invoke does nothing; an empty no-argument handler.
 */
package com.alrafen.news.ad.listener

internal object AdBridgeInterfaceAdStartInterstitial1 : () -> Unit {
    override operator fun invoke() {}
}
