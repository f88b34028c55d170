/*
 * Do-nothing no-argument callback object; invoke returns Unit with no effect.
 */
package com.alrafen.news.ad.listener

internal object AdBridgeInterfaceAdStartInterstitial2 : () -> Unit {
    override operator fun invoke() {}
}
