/*
 * Shows a round avatar with a live badge inside a ring drawn by LiveCircleView, and runs an
 * endless pulse while the view is on screen. The avatar and badge share scaleContainer, which the
 * animator shrinks to 92% and back each cycle. The same frames drive the ring's fraction, and the
 * ring sits outside the container, so it is not scaled. onMeasure sizes all three children from
 * the smaller side. The attach, visibility and detach callbacks start, pause and cancel the one
 * shared animator.
 */
package com.bytedance.awemeopen.apps.framework.feed.ui.rightbar.avatar.livehead

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.bytedance.awemeopen.R
import com.bytedance.awemeopen.infra.base.image.AoImageView
import com.bytedance.awemeopen.infra.base.image.AoLoadImageOptions
import kotlin.math.min
import kotlin.math.roundToInt

class LiveHeadView(context: Context) : FrameLayout(context) {
    /**
     * Upper bound in pixels for each side when the parent does not give an exact size: 50dp
     * converted with the system display metrics and rounded.
     */
    val maxSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50f, Resources.getSystem().displayMetrics).roundToInt()
    private val avatarView = AoImageView(context)
    private val liveBadgeView = AoImageView(context)
    private val scaleContainer: FrameLayout
    private val circleView: LiveCircleView
    private val pulseAnimator: ValueAnimator

    var avatarUrls: List<String>? = null
        set(v) {
            field = v
            // Each assignment reloads the avatar as a round, center-cropped image with a 2dp white
            // border and the default avatar placeholder; a null list is passed on as an empty
            // list.
            avatarView.loadImage(
                AoLoadImageOptions(v.orEmpty()).apply {
                    placeHolder(R.drawable.aos_ic_img_signin_defaultavatar)
                    round(true)
                    centerCrop()
                    borderWidth(
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, Resources.getSystem().displayMetrics)
                            .roundToInt()
                    )
                    borderColor(context.resources.getColor(R.color.aos_white))
                }
            )
        }

    init {
        val scaleContainer = FrameLayout(context)

        val img = avatarView
        val imgLp = LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )
        imgLp.gravity = Gravity.CENTER_HORIZONTAL
        scaleContainer.addView(img, imgLp)

        val badgeView = liveBadgeView
        val badgeImgOptions = AoLoadImageOptions(R.drawable.aos_feed_ic_avatar_live).fitXY()
        badgeView.loadImage(badgeImgOptions)
        val badgeLp = LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )
        badgeLp.gravity = Gravity.CENTER_HORIZONTAL
        // The badge is added after the avatar, so it draws over it inside the container.
        scaleContainer.addView(badgeView, badgeLp)
        addView(
            scaleContainer, LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER
            )
        )
        this.scaleContainer = scaleContainer

        // The ring is a sibling of scaleContainer and is added last, so it draws over both; its
        // 3dp padding insets it from this view's edge.
        val circleV = LiveCircleView(context)
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3f, Resources.getSystem().displayMetrics)
            .roundToInt()
        circleV.setPadding(padding, padding, padding, padding)
        addView(
            circleV, LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER
            )
        )
        circleView = circleV

        val duration = 800
        // Values run from 0 to 800 over 800 ms and restart forever; the scale uses the fraction
        // and the ring uses the raw value.
        pulseAnimator = ValueAnimator.ofInt(0, duration).apply {
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
            this.duration = duration.toLong()
            addUpdateListener {
                val fraction = it.animatedFraction

                // scale anim
                val scale: Float
                // Example: fraction 0.25 gives 1 − 0.08 × 0.5 = 0.96, 0.5 gives 0.92, 0.75 gives
                // 0.92 + 0.04 = 0.96 and 1.0 gives 1.0 again.
                if (fraction <= 0.5f) {
                    scale = 1f - (0.08f * (fraction / 0.5f))
                } else {
                    scale = 0.92f + (0.08f * ((fraction - 0.5f) / 0.5f))
                }
                scaleContainer.scaleX = scale
                scaleContainer.scaleY = scale

                // circle anim, runs during the first 640 of the 800 animated values
                val animVal = it.animatedValue as Int
                // Example: value 320 sets 0.5; values 641 to 800 make no call, so the ring keeps
                // its last fraction until the cycle restarts at 0.
                if (animVal in 0..640) {
                    val circleFraction = animVal * 1.0f / 640
                    circleView.setFractionWithAlpha(circleFraction)
                }
            }
        }

        clipChildren = false
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val wMode = MeasureSpec.getMode(widthMeasureSpec)
        val hMode = MeasureSpec.getMode(heightMeasureSpec)
        var width = MeasureSpec.getSize(widthMeasureSpec)
        var height = MeasureSpec.getSize(heightMeasureSpec)
        when (wMode) {
            MeasureSpec.EXACTLY -> Unit
            MeasureSpec.AT_MOST -> width = min(width, maxSize)
            MeasureSpec.UNSPECIFIED -> width = maxSize
        }
        when (hMode) {
            MeasureSpec.EXACTLY -> Unit
            MeasureSpec.AT_MOST -> height = min(height, maxSize)
            MeasureSpec.UNSPECIFIED -> height = maxSize
        }

        // Example with maxSize 150px and AT_MOST 200×120: width 150, height 120, size 120, which
        // gives avatar 93×93, badge 74×31 and ring 120×120.
        val size = min(width, height)

        // The children's params are written before super.onMeasure, so FrameLayout measures them
        // at these sizes in this same pass.
        avatarView.layoutParams.height = (size * 0.78).toInt()
        avatarView.layoutParams.width = (size * 0.78).toInt()
        liveBadgeView.layoutParams.width = (size * 0.62).toInt()
        liveBadgeView.layoutParams.height = (size * 0.26).toInt()
        circleView.layoutParams.width = size
        circleView.layoutParams.height = size

        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // The pulse runs only while this view and all its ancestors are visible, so the infinite
        // animator does not keep running while hidden. changedView may be an ancestor of this view.
        if (visibility == View.VISIBLE && isShown) pulseAnimator.start() else pulseAnimator.pause()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isShown) pulseAnimator.start()
    }

    override fun onDetachedFromWindow() {
        // Cancelling stops the infinite animator from updating views while detached;
        // onAttachedToWindow starts it again.
        pulseAnimator.cancel()
        super.onDetachedFromWindow()
    }
}
