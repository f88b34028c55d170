/*
 * Wraps a no-argument callback so that invoking this object simply calls it.
 */
package com.alrafen.news.ui.tab.wallet.ui

class AdFinishedForwarder(private val onAdFinished: () -> Unit) : () -> Unit {
    override fun invoke() {
        onAdFinished()
    }

}
