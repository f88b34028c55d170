/*
 * Waits 300 ms after an animation ends, inside the activity's lifecycle scope, then runs the
 * supplied callback on the main dispatcher.
 */
package com.alrafen.news.ui.other.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AnimEndHandler(private val activity: LuckActivity, private val onEnd:()->Unit) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        activity.lifecycleScope.launch {
            // If the lifecycle scope is cancelled during this delay, the callback never runs.
            delay(300)
            activity.lifecycleScope.launch(Dispatchers.Main) {
                onEnd()
            }
        }
    }
}
