/*
 * Wraps SeekBar so callers register a three-method listener whose stop callback also carries a
 * fromUser flag. setOnSeekBarChangeListener installs an adapter that forwards each platform
 * callback to that listener.
 */
package com.bytedance.awemeopen.apps.framework.base.view.seekbar

import android.content.Context
import android.util.AttributeSet
import android.view.ViewConfiguration
import android.widget.SeekBar

/**
 * SeekBar whose change listener also learns on release whether the user made the change.
 */
open class NoAnchorSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SeekBar(context, attrs, defStyleAttr) {

    protected val scaledTouchSlop: Int = ViewConfiguration.get(context).scaledTouchSlop

    interface OnSeekBarChangeListener {
        fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean)
        fun onStartTrackingTouch(seekBar: SeekBar?)
        fun onStopTrackingTouch(seekBar: SeekBar?, fromUser: Boolean)
    }

    /**
     * Overloads rather than overrides the platform setter, because the parameter type differs;
     * each call replaces the adapter given to super.
     */
    fun setOnSeekBarChangeListener(listener: OnSeekBarChangeListener) {
        super.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) =
                listener.onProgressChanged(seekBar, progress, fromUser)

            override fun onStartTrackingTouch(seekBar: SeekBar?) = listener.onStartTrackingTouch(seekBar)

            // The platform stop callback has no fromUser argument, so true is passed on every
            // release.
            override fun onStopTrackingTouch(seekBar: SeekBar?) = listener.onStopTrackingTouch(seekBar, true)
        })
    }
}
