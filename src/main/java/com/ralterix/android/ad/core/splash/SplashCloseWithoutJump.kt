package com.ralterix.android.ad.core.splash

/**
 * Adapts the close action to a no-argument callback that closes without jumping.
 */
internal class SplashCloseWithoutJump(private val close: (Boolean) -> Unit) : () -> Unit {
    override fun invoke() {
        close.invoke(false)
    }
}
