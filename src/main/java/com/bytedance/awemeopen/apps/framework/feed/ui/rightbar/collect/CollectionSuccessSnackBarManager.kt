/*
 * Shows one "added to collection" snack bar above the feed and keeps it in shared object state, so
 * only one bar stands at a time. show closes any current bar, builds an InteractivePopView from
 * strings, drawables and a computed bottom offset, and stores it in currentSnackBar. It then posts
 * the actual display to the UI thread. The bar's view helper queues a reset of currentSnackBar
 * when the bar shows, and runs that queue when the same bar dismisses. A click on the bar, or the
 * app returning to the foreground, closes it through dismiss.
 */
package com.bytedance.awemeopen.apps.framework.feed.ui.rightbar.collect

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.WindowManager

import androidx.core.content.ContextCompat

import com.bytedance.awemeopen.AppLifecycleRegistry
import com.bytedance.awemeopen.DouyinAppLauncher
import com.bytedance.awemeopen.InteractivePopView
import com.bytedance.awemeopen.R
import com.bytedance.awemeopen.ViewClickThrottle
import com.bytedance.awemeopen.ViewUtils2
import com.bytedance.awemeopen.apps.framework.base.view.verticalviewPager.VerticalViewPager
import com.bytedance.awemeopen.export.api.pageconfig.recfeed.FeedPageConfig
import com.bytedance.awemeopen.infra.base.log.AoLogger
import com.bytedance.awemeopen.infra.base.task.AoPool
import common.util.AppUtils

import kotlin.math.abs
import kotlin.math.log10
import kotlin.math.min
import kotlin.math.pow

object CollectionSuccessSnackBarManager {

    /**
     * The bar most recently built by show. The posted display block and dismiss both read it, and
     * it is set back to null through pendingCallbacks once that bar dismisses.
     */
    @SuppressLint("StaticFieldLeak")
    @JvmField
    var currentSnackBar: InteractivePopView? = null

    /**
     * Filled by onShow and drained only in the onDismiss of the bar that is still currentSnackBar.
     * A replaced bar that dismisses leaves the queue untouched.
     */
    @JvmField
    var pendingCallbacks: MutableList<() -> Unit> = mutableListOf()

    init {
        // Register the snack bar key once with the registry's default value
        val key = SnackBarKey()
        // The containsKey check and the put run under one lock on the registry class, so
        // concurrent registrations cannot slip in between them.
        synchronized(AppLifecycleRegistry::class.java) {
            if (!AppLifecycleRegistry.listeners.map.containsKey(key)) {
                val registry = AppLifecycleRegistry.listeners
                registry.map.put(key, registry.lock)
            }
        }
    }

    fun show(
        context: Activity,
        pageConfig: FeedPageConfig,
        clickCallback: () -> Unit
    ) {
        // Any bar still showing is closed before a new one replaces currentSnackBar.
        CollectionSuccessSnackBarManager.dismiss()
        val bottomMargin = computeBottomMargin(context, pageConfig)
        val builder = InteractivePopView.Builder(context)

        val windowService = context.getSystemService(Context.WINDOW_SERVICE)
        val metrics = DisplayMetrics()
        if (windowService is WindowManager) {
            windowService.defaultDisplay.getRealMetrics(metrics)
        }
        // The shorter side of the real display gives the same width limit in portrait and
        // landscape, for example 1080 for a 1080x2400 screen.
        builder.maxWidth = Pair(metrics.widthPixels, metrics.heightPixels).run {
            min(this.first, this.second)
        }
        builder.outsideTouchable = false
        builder.touchable = true
        ContextCompat.getDrawable(builder.context, R.drawable.aos_ic_snackbar_success_bl_social_familiar)
            ?.let {
                builder.leftIcon = it
            }
        builder.infoText = builder.context.getString(R.string.aos_common_feed_add_collection_success)
        builder.tipText = builder.context.getString(R.string.aos_common_feed_add_collection_success_go)
        builder.infoStyler = {
            typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            setTextColor(resources.getColor(R.color.aos_text_reverse))
        }
        builder.tipStyler = {
            typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            setTextColor(resources.getColor(R.color.aos_dark_red))
        }
        ContextCompat.getDrawable(builder.context, R.drawable.aos_collect_ic_snackbar)?.let {
            builder.tipIcon = it
        }

        ContextCompat.getDrawable(builder.context, R.drawable.aos_collection_bg_snack_bar_skin)?.let {
            builder.backgroundDrawable = it
        }
        // This 48dp is added to yOffset when the bar is placed against the anchor below.
        builder.anchorOffset = ViewUtils2.dp2px(48f).toInt()
        builder.anchorView = context.findViewById<VerticalViewPager>(R.id.feed_content_viewpager)
        builder.xOffset = 0
        builder.yOffset = bottomMargin
        builder.viewHelper = object : InteractivePopView.ViewHelper {
            override fun onPreDismiss(obj: InteractivePopView) {}

            override fun onPreShow(obj: InteractivePopView) {}

            override fun onShow(obj: InteractivePopView) {
                // Each show queues a reset of currentSnackBar; the current bar's onDismiss runs
                // every queued callback, so the reference is cleared once that bar goes away.
                pendingCallbacks.add {
                    currentSnackBar = null
                }
            }

            override fun onDismiss(obj: InteractivePopView) {
                // The identity check stops a replaced bar that dismisses later from clearing the
                // newer bar's reference.
                if (obj === currentSnackBar) {
                    pendingCallbacks.forEach {
                        it.invoke()
                    }
                    pendingCallbacks.clear()
                }
            }
        }
        // The bar is stored before the display is posted, so the posted block shows whichever bar
        // is current when it runs. If show is called twice before that, the first block displays
        // the newest bar and the second block finds it already showing.
        val snackBar = InteractivePopView(builder)
        currentSnackBar = snackBar
        snackBar.contentView?.setOnClickListener(
            ProfileClickListener(
                clickCallback,
                context
            )
        )
        AoPool.runOnUIThread {
            val current = currentSnackBar
            // The bar is displayed only if it is not already showing and its duration is positive.
            // A duration of Long.MAX_VALUE shows the bar without a dismiss timer.
            if (current != null && !current.popupWindow.isShowing) {
                val config = current.builder
                if (config.duration > 0L) {
                    config.viewHelper?.onPreShow(current)
                    if (current.builder.duration != Long.MAX_VALUE) {
                        val duration = current.builder.duration
                        // Tick one order of magnitude below the duration, at least every millisecond
                        val interval = if (duration / 10 == 0L) 1L else 10.0.pow(log10(duration.toFloat()).toInt() - 1).toLong()
                        current.DismissTimer(duration, interval).start()
                    }
                    val anchorConfig = current.builder
                    val anchorView = anchorConfig.anchorView
                    if (anchorView != null) {
                        // The negative y offset lifts the bar above the anchor's bottom by
                        // abs(yOffset) + anchorOffset, for example 36 + 144 = 180 px.
                        current.popupWindow.showAsDropDown(
                            anchorView,
                            anchorConfig.xOffset,
                            -abs(anchorConfig.yOffset) - current.builder.anchorOffset,
                            Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
                        )
                    }
                    // Without an anchor, fall back to the activity's content view
                    val shownOn: View? = anchorView ?: (current.builder.context as? Activity)
                        ?.findViewById<View>(android.R.id.content)
                        ?.also {
                            val parentConfig = current.builder
                            current.popupWindow.showAtLocation(it, parentConfig.gravity, parentConfig.xOffset, parentConfig.yOffset)
                        }
                    // shownOn is null only when there is no anchor and the context yields no
                    // content view. onShow still runs after the log.
                    if (shownOn == null) {
                        AoLogger.e("InteractivePopView", "both anchorView and parentView are null")
                    }
                    if (current.builder.animateOnShow) {
                        current.playShowAnimation()
                    }
                    // This is where the reset of currentSnackBar is queued for the bar's later
                    // onDismiss.
                    current.builder.viewHelper?.onShow(current)
                }
            }
        }
    }

    /**
     * Does nothing when there is no bar or it is not showing. currentSnackBar itself is cleared
     * later by the onDismiss callbacks, not here.
     */
    fun dismiss() {
        currentSnackBar?.let {
            if (it.popupWindow.isShowing) {
                // The dismiss runs on the UI thread against the bar checked above.
                AoPool.runOnUIThread {
                    it.dismiss()
                }
            }
        }
    }

    /**
     * The snack bar's entry in the app-state listeners: when the app comes back to the foreground,
     * a bar still standing from before is closed.
     */
    class SnackBarKey : AppLifecycleRegistry.AppStateListener {
        override fun onAppForeground() {
            dismiss()
        }
    }

    class ProfileClickListener(
        private val callback: () -> Unit,
        private val activity: Activity
    ) : View.OnClickListener {
        override fun onClick(view: View) {
            // A click within 1200 ms of the previous one on the same view is ignored. Otherwise
            // the caller's callback runs first, then the launch, then the bar closes.
            if (!ViewClickThrottle.isWithinInterval(view, 1200L)) {
                callback.invoke()
                DouyinAppLauncher.instance.openDouyinOrMarket(activity, "snssdk1128://user/profile/")
                dismiss()
            }
        }
    }

    /**
     * Uses the system display metrics, not the activity's. Not full screen gives 12dp plus the
     * configured margin, for example 36 + margin px at density 3. Full screen gives 12dp with a
     * navigation bar and 48dp without one.
     */
    fun computeBottomMargin(
        context: Activity,
        pageConfig: FeedPageConfig
    ): Int {
        return if (!pageConfig.getFullScreen()) {
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, Resources.getSystem().displayMetrics).toInt() +
                pageConfig.bottomMarginPxIfNotFullScreen
        } else {
            if (AppUtils.hasNavigationBar(context)) {
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, Resources.getSystem().displayMetrics).toInt()
            } else {
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48f, Resources.getSystem().displayMetrics).toInt()
            }
        }
    }
}
