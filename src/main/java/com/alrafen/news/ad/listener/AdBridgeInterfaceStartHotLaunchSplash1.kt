/*
 * Empty callback object: calling it returns Unit and changes nothing.
 */
package com.alrafen.news.ad.listener

internal object AdBridgeInterfaceStartHotLaunchSplash1 : () -> Unit {
    override operator fun invoke() {}
}
