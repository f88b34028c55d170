/*
 * Text view that scrolls its own content inside a scrolling parent and can fade its bottom visible
 * line. While the text is scrollable, onTouchEvent stops the parent from intercepting and flags a
 * drag once movement passes the touch slop. The wrapped click listener reads that flag to drop
 * clicks that end a drag. When fading is on and more text lies below, onDraw sets a vertical
 * gradient shader on the paint.
 */
package com.bytedance.awemeopen.apps.framework.feed.desc

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import kotlin.math.abs

/**
 * 可滚动的文本，会处理与父布局的滑动冲突
 */
@SuppressLint("AppCompatCustomView")
open class ScrollMentionTextView : MentionTextView {

    private var wrapClickLister: View.OnClickListener? = null
    var lastLineFadeEnable: Boolean = false
    private var viewHeightWithScroll = 0f
    private val scaledTouchSlop by lazy(LazyThreadSafetyMode.NONE) {
        ViewConfiguration.get(context).scaledTouchSlop
    }

    private var isScrolling = false
    private var touchDownY = 0f

    /**
     * Captures the text color at the first fading draw, so later color changes do not show in the
     * fade.
     */
    private val lastLineFadeColors by lazy(LazyThreadSafetyMode.NONE) {
        intArrayOf(Color.TRANSPARENT, currentTextColor, currentTextColor)
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    private fun getGradientShader(
        height: Float, colors: IntArray, position: FloatArray
    ): Shader {
        return LinearGradient(
            0f,
            height,
            0f,
            0f,
            colors,
            position,
            Shader.TileMode.CLAMP
        )
    }

    override fun onDraw(canvas: Canvas) {
        // viewHeightWithScroll always ends up as measuredHeight plus scrollY, the bottom visible
        // edge in content coordinates. The gradient is transparent there and reaches the text
        // color one line height above. Example: height 300, scrollY 50 and lineHeight 30 give a
        // stop of 30 / 350, fading y 320 to 350.
        if (lastLineFadeEnable && canScrollVertically(scrollY)) {
            if (viewHeightWithScroll != measuredHeight.toFloat()) {
                viewHeightWithScroll = measuredHeight.toFloat()
            }
            viewHeightWithScroll += scrollY
            paint.shader = getGradientShader(
                viewHeightWithScroll, lastLineFadeColors,
                floatArrayOf(0f, lineHeight.toFloat() / viewHeightWithScroll, 1f)
            )
        } else {
            paint.shader = null
        }
        super.onDraw(canvas)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        event ?: return false
        // Super runs first so the text still scrolls and detects clicks. When the text is
        // scrollable, the event is always consumed.
        val result = super.onTouchEvent(event)
        if (isCanScroll()) {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    touchDownY = event.y
                    isScrolling = false
                    parent?.requestDisallowInterceptTouchEvent(true)
                }

                MotionEvent.ACTION_CANCEL -> {
                    parent?.requestDisallowInterceptTouchEvent(false)
                }

                MotionEvent.ACTION_MOVE -> {
                    if (!isScrolling) {
                        // Example: slop 8, down at y 100 and a move to 109 give 9 ≥ 8. The flag
                        // then stays set until the next down.
                        isScrolling = abs(event.y - touchDownY) >= scaledTouchSlop
                    }
                    parent?.requestDisallowInterceptTouchEvent(true)
                }

                MotionEvent.ACTION_UP -> {
                    parent?.requestDisallowInterceptTouchEvent(false)
                }
            }
            return true
        } else {
            isScrolling = false
            return result
        }
    }

    /**
     * A null listener passes straight through; otherwise clicks are dropped while a drag is
     * flagged.
     */
    override fun setOnClickListener(b: View.OnClickListener?) {
        b ?: run {
            super.setOnClickListener(b)
            return
        }
        wrapClickLister = View.OnClickListener { v ->
            if (isScrolling) {
                return@OnClickListener
            }
            b.onClick(v)
        }.also { l ->
            super.setOnClickListener(l)
        }
    }

    override fun skipHook(): Boolean {
        return true
    }
}
