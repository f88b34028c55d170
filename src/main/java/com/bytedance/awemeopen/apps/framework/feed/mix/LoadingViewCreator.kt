/*
 * Builds the loading item's content: given the item's RelativeLayout root, it creates a
 * double-ball animation view, sizes it 40 by 40, centers it, adds it and stores it on the
 * LoadingLayout.
 */
package com.bytedance.awemeopen.apps.framework.feed.mix

import android.widget.RelativeLayout
import com.bytedance.awemeopen.LoadingLayout
import com.bytedance.awemeopen.apps.framework.base.view.refresh.DoubleColorBallAnimationView

// Adds the centered loading animation to the loading item's root layout
internal class LoadingViewCreator(private val loadingLayout: LoadingLayout) :
    ((RelativeLayout) -> Unit) {
    override fun invoke(parent: RelativeLayout) {
        val refreshView = DoubleColorBallAnimationView(loadingLayout.context)
        val layoutParams = with(loadingLayout) {
            relativeWrapContent().withWidth(
                40f
            ).withHeight(
            40f
        ) }.also { it.addRule(RelativeLayout.CENTER_IN_PARENT) }
        // The stored value is what callers later read back as the layout's refreshView, and the
        // trailing block calls start() once the child is added.
        loadingLayout.refreshView = with(loadingLayout) { parent.addChild(refreshView, layoutParams) {
            start()
        } }
    }
}
