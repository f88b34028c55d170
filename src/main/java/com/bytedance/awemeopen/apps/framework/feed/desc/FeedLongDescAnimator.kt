/*
 * Builds and caches int animators that change a view's height or its bottom padding, and plays a
 * batch of them together on one shared cubic Bézier interpolator. Callers get animators from the
 * two create methods, collect them in a list, and pass that list to playAnimators. Each animator
 * is cached by a key built from the view and its start/end pair. Repeating the same transition
 * reuses the cached object after cancelling any run in progress and swapping in the new listener.
 */
package com.bytedance.awemeopen.apps.framework.feed.desc

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.util.LruCache
import android.view.View
import androidx.core.view.animation.PathInterpolatorCompat

object FeedLongDescAnimator {

    private val animatorInterpolator by lazy(LazyThreadSafetyMode.NONE) {
        PathInterpolatorCompat.create(0.46f, 0f, 0.18f, 1.0f)
    }

    private val heightAnimatorCache = LruCache<Int, ValueAnimator>(5)

    private val paddingAnimatorCache = LruCache<Int, ValueAnimator>(5)

    private val reserveAnimatorCache = LruCache<Int, ValueAnimator>(5)

    /**
     * Shared no-op result for when there is nothing to animate; the caller's listener is not
     * attached to it.
     */
    private val emptyAnimator by lazy(LazyThreadSafetyMode.NONE) {
        ValueAnimator.ofInt(0)
    }

    /**
     * Null or empty input starts nothing; the set's interpolator is applied to every child
     * animator.
     */
    fun playAnimators(animators: List<Animator>?) {
        if (animators.isNullOrEmpty()) {
            return
        }
        AnimatorSet().apply {
            interpolator = animatorInterpolator
            playTogether(animators)
        }.start()
    }

    @JvmStatic
    fun createHeightAnimator(
        view: ScrollMentionTextView?,
        start: Int,
        end: Int,
        duration: Long,
        listener: AnimatorListenerAdapter
    ): Animator {
        if (view == null || start == end) {
            return emptyAnimator
        }
        // Example: hash 100, start 40, end 120 gives 100 + 280 + 1080 = 1460.
        val key = (view.hashCode() + 7 * start) + 9 * end
        val animator = heightAnimatorCache[key]
            ?: ValueAnimator.ofInt(start, end).apply {
                this.duration = duration
                addUpdateListener {
                    val animatedHeight = it.animatedValue as Int
                    // Frames at 0 are skipped, so animating from 200 to 0 leaves the last positive
                    // height in place.
                    if (animatedHeight > 0) {
                        view.layoutParams = view.layoutParams.apply { height = animatedHeight }
                    }
                }
            }.also {
                heightAnimatorCache.put(key, it)
            }
        // Cancelling before clearing listeners lets the previous listener still receive its cancel
        // and end callbacks. After that, only the new listener remains.
        if (animator.isRunning) {
            animator.cancel()
        }
        animator.removeAllListeners()
        animator.addListener(listener)
        return animator
    }

    @JvmStatic
    fun createPaddingAnimator(
        view: View?,
        start: Int,
        end: Int,
        duration: Long,
        listener: AnimatorListenerAdapter
    ): Animator {
        if (view == null || start == end) {
            return emptyAnimator
        }
        val key = (view.hashCode() + 7 * start) + 9 * end
        val animator = paddingAnimatorCache[key]
            ?: ValueAnimator.ofInt(start, end).apply {
                this.duration = duration
                addUpdateListener {
                    val animatedPadding = it.animatedValue as Int
                    if (animatedPadding > 0) {
                        view.setPadding(
                            view.paddingLeft,
                            view.paddingTop,
                            view.paddingRight,
                            animatedPadding
                        )
                    }
                }
            }.also {
                paddingAnimatorCache.put(key, it)
            }
        if (animator.isRunning) {
            animator.cancel()
        }
        animator.removeAllListeners()
        animator.addListener(listener)
        return animator
    }
}
