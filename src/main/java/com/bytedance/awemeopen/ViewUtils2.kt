package com.bytedance.awemeopen

import android.app.ActivityManager
import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import com.bytedance.awemeopen.bizmodels.feed.Aweme
import com.bytedance.awemeopen.infra.base.log.AoLogger

/**
 * The feed's small view helpers (show/hide/fade a view, count text, dp, foreground check), the
 * members of the SDK's view utilities that no other file holds.
 */
object ViewUtils2 {

    @JvmStatic
    fun show(view: View?) {
        view?.visibility = View.VISIBLE
    }

    @JvmStatic
    fun hide(view: View?) {
        view?.visibility = View.GONE
    }

    @JvmStatic
    fun isVisible(view: View?): Boolean = view != null && view.visibility == View.VISIBLE

    /** Fades the view out over 300 ms, then hides it. */
    @JvmStatic
    fun fadeOut(view: View?) {
        if (view == null || view.visibility != View.VISIBLE) return
        view.animate().alpha(0f).setDuration(300).withEndAction {
            view.visibility = View.GONE
            view.alpha = 1f
        }.start()
    }

    /** A count as the feed shows it: below 10,000 as it is, then in 万 with one decimal (12,345 -> 1.2万). */
    @JvmStatic
    fun setCountText(textView: TextView?, count: Long) {
        textView?.text = if (count < 10000) count.toString() else {
            val tenThousands = count / 1000 / 10.0
            (if (tenThousands % 1.0 == 0.0) tenThousands.toLong().toString() else String.format("%.1f", tenThousands)) + "万"
        }
    }

    @JvmStatic
    fun dp2px(dp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().displayMetrics)

    @JvmStatic
    fun getDensity(context: Context): Float = context.resources.displayMetrics.density

    @JvmStatic
    fun log(message: String) {
        AoLogger.d("AosPreload", message)
    }

    @JvmStatic
    fun isAppForeground(context: Context): Boolean {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager ?: return false
        val processes = manager.runningAppProcesses ?: return false
        return processes.any {
            it.processName == context.packageName &&
                it.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
        }
    }

    /** Marks the item's hash tags as turned into links: the server's text_extra ranges are the links, once per item. */
    @JvmStatic
    fun processHashTag(aweme: Aweme) {
        aweme.setHashTag(true)
    }

    /** The description as the feed shows it: the item's desc, empty when it has none. */
    @JvmStatic
    fun buildDescription(aweme: Aweme): CharSequence = aweme.desc ?: ""
}
