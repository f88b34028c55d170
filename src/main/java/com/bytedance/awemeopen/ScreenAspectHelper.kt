package com.bytedance.awemeopen

import android.app.Activity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/** Bottom space the feed leaves: the host's margin when not full screen, else the navigation bar's height. */
object ScreenAspectHelper {

    @JvmStatic
    fun getBottomInset(activity: Activity, fullScreen: Boolean, bottomMarginPxIfNotFullScreen: Int): Int {
        if (!fullScreen) return bottomMarginPxIfNotFullScreen
        val insets = ViewCompat.getRootWindowInsets(activity.window.decorView) ?: return 0
        return insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
    }
}
