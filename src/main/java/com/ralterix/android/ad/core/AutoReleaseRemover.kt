/*
 * Callback handed to each AdAutoReleaser that FeedAdShower creates.
 */
package com.ralterix.android.ad.core

import android.app.Activity
import unnamed.AdLogger as AdLogs

internal object AutoReleaseRemover : (Activity) -> Unit {
    override fun invoke(host: Activity) {
        AdLogs.info(
            "CJAdSdk.AdAutoRelease",
            host.javaClass.name + " onRelease called, remove from autoReleaseMap"
        )
        // Dropping the entry lets the next show for this Activity create a new releaser instead of
        // reusing this one.
        AdLoaders.autoReleaseMap.remove(host)
    }
}
