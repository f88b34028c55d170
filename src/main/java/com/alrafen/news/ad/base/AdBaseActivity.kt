/*
 * Base activity for screens that show ads. Each AdBridge ad request (hot-launch splash,
 * interstitial, feed and reward video) is passed unchanged to the adStartFlow delegate, which
 * onCreate points at this activity before the base class runs. The shared AppContext2.shouldShowAd
 * flag drives the hot-launch splash: onResume opens FrontActivity when the flag is set and clears
 * it, while finish and back presses clear it first. The companion startVideo wraps reward-video
 * playback and lays a tip over the topmost live activity when the ad shows.
 */
package com.alrafen.news.ad.base

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import com.alrafen.news.R
import com.alrafen.news.ad.listener.startRewardVideo
import com.alrafen.news.ui.base.BaseViewModel
import com.alrafen.news.ui.splash.FrontActivity
import com.ralterix.android.ad.repository.localcache.AdConfigCache
import java.lang.reflect.InvocationTargetException
import unnamed.ActivityStackHolder
import unnamed.AdBridge
import unnamed.AppContext
import unnamed.AppContext2
import unnamed.Tag
import kotlin.Unit

abstract class AdBaseActivity<VM : BaseViewModel<*>, DB : ViewDataBinding> : BaseActivity<VM, DB>(),
    AdBridge {
    /**
     * One delegate per activity instance; the interstitial callbacks reach the UI thread through
     * its activity property, which onCreate assigns.
     */
    @JvmField
    val adStartFlow = AdBridgeDelegate()

    final override fun startHotLaunchSplash(
        activity: FragmentActivity,
        layout: FrameLayout?,
        onShow: () -> Unit,
        onClose: (() -> Unit)?
    ) {
        adStartFlow.showSplash(activity, layout, onShow, onClose)
    }

    final override fun adStartInterstitial(
        onShow: () -> Unit,
        onClose: () -> Unit,
        onLoaded: () -> Unit
    ) {
        adStartFlow.showInterstitial(onShow, onClose, onLoaded)
    }

    final override fun startFeed(
        container: ViewGroup?,
        listener: Tag?,
        from: String,
        bannerContainer: Boolean,
        bannerOverlay: Boolean
    ) {
        adStartFlow.showFeedAd(container, listener, from, bannerContainer, bannerOverlay)
    }

    /**
     * Clearing the shared flag before finishing keeps the activity that resumes next from treating
     * this exit as a return from the background and opening the splash page.
     */
    final override fun finish() {
        AppContext2.shouldShowAd = false
        super.finish()
    }

    final override fun startRewardVideoAD(
        immersive: Boolean,
        onShow: () -> Unit,
        onReward: () -> Unit,
        inValid: () -> Unit,
        always: () -> Unit,
        ownerAdView: Boolean
    ) {
        adStartFlow.showRewardVideo(
            immersive,
            onShow,
            onReward,
            inValid,
            always,
            ownerAdView
        )
    }

    /**
     * Pins fontScale to 1 on each resource lookup, so text sizes ignore the system font-size
     * setting; a scale of 1.3 is reset to 1 and the configuration updated, while a scale already
     * at 1 returns at once.
     */
    final override fun getResources(): Resources {
        val resources = super.getResources()
        val configuration = resources.configuration
        if (configuration.fontScale != 1F) {
            configuration.fontScale = 1F
            resources.updateConfiguration(configuration, resources.displayMetrics)
        }
        return resources
    }

    /**
     * Same reason as in finish: a back press must not leave the flag set for the activity that
     * resumes next.
     */
    override fun onBackPressed() {
        AppContext2.shouldShowAd = false
        super.onBackPressed()
    }

    /**
     * The delegate gets this activity before super.onCreate, so ad calls made while the base class
     * builds the screen already see it.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        adStartFlow.activity = this
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before FrontActivity starts, so resuming again after the splash page
        // closes does not open it a second time.
        if (AppContext2.shouldShowAd) {
            AppContext2.shouldShowAd = false
            // The hot-launch splash page shows the splash ad and finishes when it closes.
            startActivity(Intent(this, FrontActivity::class.java))
        }
    }

    companion object {
        @JvmStatic
        fun startVideo(activity: AdBaseActivity<*, *>, onReward: () -> Unit) {
            val inValid: () -> Unit = { }
            startRewardVideo(activity, false, {
                val activityManager = AppContext.get().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                val runningAppProcesses = activityManager.runningAppProcesses
                var topActivity: Activity? = null
                // Only look for a visible activity while the app's own process is in the foreground
                if (runningAppProcesses != null && runningAppProcesses.size != 0 &&
                    runningAppProcesses.any {
                        it.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND &&
                            it.processName == AppContext.get().packageName
                    }
                ) {
                    val activityStack = ActivityStackHolder.instance
                    val activities = activityStack.activities
                    // Scans from the newest entry down and takes the first activity that is
                    // neither finishing nor destroyed; with [A, B] where B is finishing, i=1 skips
                    // B and i=0 picks A.
                    for (i in activities.size - 1 downTo 0) {
                        val candidate = activities[i]
                        if (!candidate.isFinishing && !candidate.isDestroyed) {
                            topActivity = candidate
                            break
                        }
                    }
                    if (topActivity == null) {
                        // Fall back to the first non-paused activity recorded by ActivityThread
                        try {
                            val activityThreadClass = Class.forName("android.app.ActivityThread")
                            val activityThread = activityThreadClass.getMethod("currentActivityThread").invoke(null)
                            val activityListField = activityThreadClass.getDeclaredField("mActivityList")
                            activityListField.isAccessible = true
                            // Each map value is an internal activity record whose paused and
                            // activity fields are read by name; a missing class, method or field
                            // lands in the catch blocks below and leaves topActivity null.
                            val activityList = activityListField.get(activityThread) as Map<*, *>
                            for (record in activityList.values) {
                                val recordClass = record!!.javaClass
                                val pausedField = recordClass.getDeclaredField("paused")
                                pausedField.isAccessible = true
                                if (!pausedField.getBoolean(record)) {
                                    val activityField = recordClass.getDeclaredField("activity")
                                    activityField.isAccessible = true
                                    topActivity = activityField.get(record) as Activity
                                    break
                                }
                            }
                        } catch (e: ClassNotFoundException) {
                            e.printStackTrace()
                        } catch (e: IllegalAccessException) {
                            e.printStackTrace()
                        } catch (e: InvocationTargetException) {
                            e.printStackTrace()
                        } catch (e: NoSuchMethodException) {
                            e.printStackTrace()
                        } catch (e: NoSuchFieldException) {
                            e.printStackTrace()
                        }
                        if (topActivity != null) {
                            // An activity found through reflection is registered with the stack
                            // holder.
                            activityStack.addActivity(topActivity)
                        }
                    }
                }
                // When no activity is found the application context is used, which is not an
                // Activity, so no tip is shown.
                val context: ContextWrapper = topActivity ?: AppContext.get()
                if (context is Activity) {
                    val decorView = context.window.decorView
                    if (decorView is ViewGroup) {
                        // Inflated with the calling activity's inflater and no parent, then added
                        // to the decor view of the activity found above.
                        val view = activity.layoutInflater.inflate(R.layout.layout_settings_tip, null)
                        val tipView = view.findViewById<TextView>(R.id.tv_tip)
                        val businessId = AdConfigCache.businessId
                        // The cached business id fills the single %s placeholder of the tip text.
                        tipView.text = String.format(
                            "\u5956\u52b1\u7533\u8bf7\u4e2d(%s)...\u8bf7\u52ff\u9000\u51fa",
                            businessId
                        )
                        decorView.addView(view)
                    }
                }
                Unit
            }, onReward, inValid)
        }
    }

}
