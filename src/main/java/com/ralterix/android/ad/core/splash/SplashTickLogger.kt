/*
 * Logs each splash countdown tick as whole seconds left; integer division turns 2500 ms into 2 s.
 */
package com.ralterix.android.ad.core.splash

import unnamed.AdLogger as AdSdkLog

internal object SplashTickLogger : (Long) -> Unit {
    override fun invoke(millisUntilFinished: Long) {
        AdSdkLog.log(
            "CJAdSdk.AdLoad.Splash",
            "Splash tick left ${millisUntilFinished / 1000} s."
        )
    }
}
