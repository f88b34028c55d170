package com.alrafen.news.util

/**
 * Stateless no-op callback, shared as a single object instance.
 */
internal object DialogHelperShowLucyCommonDialog2 : () -> Unit {
    override fun invoke() {
        // Default callback: does nothing.
    }

}
