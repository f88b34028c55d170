/*
 * Wraps a no-argument limit callback so that invoking this object simply calls it.
 */
package com.alrafen.news.ui.tab.wallet.ui

class ReceiveLimitForwarder(private val onReceiveLimit: () -> Unit) : () -> Unit {
    override fun invoke() {
        onReceiveLimit()
    }

}
