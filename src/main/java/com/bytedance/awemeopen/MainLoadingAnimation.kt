/*
 * MainLoadingAnimation drives a pull-to-refresh header as DoubleBallSwipeRefreshLayout's animation
 * callback. During a pull, slideView moves down and fades in while the ball view shows progress.
 * When loading starts or the header is hidden, an animator slides the header back up and fades
 * fadeView out, and the ball starts spinning. Every view is nullable, and each step does nothing
 * when its view is null. Only the loading animator is kept in a field, so hide can cancel it.
 */
package com.bytedance.awemeopen

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.View

import com.bytedance.awemeopen.apps.framework.base.view.refresh.DoubleBallSwipeRefreshLayout
import com.bytedance.awemeopen.apps.framework.base.view.refresh.DoubleColorBallAnimationView

internal class MainLoadingAnimation(
    private val ballView: DoubleColorBallAnimationView?,
    private val fadeView: View?,
    private val slideView: View?,
    map: View?,
    searchBtn: View?,
    navBtn: View?,
    blackFontIcon: Int?,
    whiteFontIcon: Int?
): DoubleBallSwipeRefreshLayout.AnimationCallback {

    /**
     * Set only by startLoading, which cancels the previous animator before storing a new one.
     */
    private var animator: ValueAnimator? = null

    private var startMargin: Int? = null
    private var endMargin: Int? = null

    private val tag = "MainLoadingAnimation"


    override fun hide() {
        slideView?.visibility = View.GONE
        animator?.cancel()
    }

    override fun animateHide() {
        // Duration is twice the current offset in milliseconds; for example, a translationY of 120
        // px gives 240 ms. At 0 it runs with zero duration and ends at once.
        val startTranslation = slideView?.translationY ?: 0f
        ValueAnimator.ofFloat(1f, 0f).apply {
            addUpdateListener {
                val v = it.animatedValue as Float
                slideView?.translationY = startTranslation * v
                // The value 2v − 1 goes from 1 down to −1, so it reaches 0 halfway through, at v =
                // 0.5.
                fadeView?.alpha = 2 * v - 1
            }
            duration = (startTranslation * 2).toLong()
            addListener(object: AnimatorListenerAdapter() {
                // Cancel and end apply the same reset, so the header ends up gone either way.
                override fun onAnimationCancel(animation: Animator) {
                    slideView?.visibility = View.GONE
                    fadeView?.alpha = 0f
                }

                override fun onAnimationEnd(animation: Animator) {
                    slideView?.visibility = View.GONE
                    fadeView?.alpha = 0f
                }
            })
        }.also { it.start() }
    }

    override fun startLoading() {
        // Both values read the same translation. One sets the duration (twice the pixels, in ms)
        // and the other scales the slide back to 0.
        val refreshHeight = slideView?.translationY ?: 0f
        val startTranslation = slideView?.translationY ?: 0f
        animator?.cancel()
        animator = ValueAnimator.ofFloat(1f, 0f).apply {
            addUpdateListener {
                val v = it.animatedValue as Float
                slideView?.translationY = startTranslation * v
                fadeView?.alpha = 2 * v - 1
            }
            addListener(object: AnimatorListenerAdapter() {
                // Unlike animateHide, slideView stays visible and is only moved back to 0, so the
                // spinning ball stays on screen.
                override fun onAnimationCancel(animation: Animator) {
                    fadeView?.visibility = View.INVISIBLE
                    slideView?.translationY = 0f
                }

                override fun onAnimationEnd(animation: Animator) {
                    fadeView?.visibility = View.INVISIBLE
                    slideView?.translationY = 0f
                }
            })
            duration = (refreshHeight * 2).toLong()
        }.also { it.start() }
        // Set once the slide-back animator has started, so the header stays opaque while the ball
        // spins with cycleBias 1.
        slideView?.alpha = 1f
        ballView?.visibility = View.VISIBLE
        ballView?.cycleBias = 1
        ballView?.startBallAnimation()
    }

    /**
     * Shows the loading state at once, with no animation, and leaves translationY unchanged.
     */
    override fun showLoadingState() {
        slideView?.visibility = View.VISIBLE
        slideView?.alpha = 1f
        fadeView?.visibility = View.INVISIBLE
        ballView?.visibility = View.VISIBLE
        ballView?.cycleBias = 1
        ballView?.startBallAnimation()
    }

    override fun onPull(pull: Float, offset: Float) {
        // The header follows 85% of the pull, so a 200 px pull gives 170 px. Its alpha is 0 at an
        // offset of 0.5 and 1 at an offset of 1.
        slideView?.translationY = pull * 0.85f
        slideView?.alpha = 2 * offset - 1

        ballView?.apply {
            if (visibility != View.VISIBLE) {
                visibility = View.VISIBLE
            }
            progress = offset
        }
        slideView?.apply {
            if (visibility != View.VISIBLE) {
                visibility = View.VISIBLE
            }
        }
        fadeView?.apply {
            if (visibility != View.VISIBLE) {
                visibility = View.VISIBLE
            }
        }
        // Forced fully opaque on every pull frame, whatever alpha the hide animations left behind.
        fadeView?.alpha = 1f
    }
}
