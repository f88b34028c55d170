/*
 * Clears the renderer's container and reports the ad as rendered, unless the container's context
 * is an activity and the renderer's activity is finishing.
 */
package com.ralterix.android.ad.core.feed

import android.app.Activity
import unnamed.AdAdapter as FeedAd
import unnamed.AdCallback as RenderCallback

internal class RenderFinishAction(
    private val renderer: LocalFeedAdRenderer,
    private val renderCallback: RenderCallback,
    private val ad: FeedAd
) : () -> Unit {
    override fun invoke() {
        if (renderer.container.context !is Activity || !renderer.activity.isFinishing) {
            renderer.container.removeAllViews()
            renderCallback.onRendered(ad)
        }
    }
}
