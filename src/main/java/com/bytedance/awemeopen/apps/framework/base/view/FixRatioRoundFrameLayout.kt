/*
 * Clips its children to a rounded rectangle the size of the view. The outline provider reads
 * radius each time the outline is requested, and clipToOutline turns that outline into the clip.
 */
package com.bytedance.awemeopen.apps.framework.base.view

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.FrameLayout

/**
 * Frame that clips its content to a rounded rectangle; the transition animators set the corner radius.
 */
open class FixRatioRoundFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var radius = 0f

    init {
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setRoundRect(0, 0, view.width, view.height, radius)
            }
        }
        clipToOutline = true
    }

    fun setRadius(radius: Float) {
        this.radius = radius
        // Without invalidateOutline the old corners would stay until the outline is rebuilt for
        // another reason; a radius of 0 gives square corners.
        invalidateOutline()
    }
}
