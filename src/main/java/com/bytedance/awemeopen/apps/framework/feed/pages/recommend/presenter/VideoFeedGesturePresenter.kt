/*
 * Turns touches on a feed item's gesture view into a long-press bottom panel, double-tap actions
 * and auto-play pausing. Each touch goes to a GestureDetector first, then to a DoubleTapDetector
 * unless a long press fired earlier in the same gesture. The DoubleTapDetector closes auto-play on
 * every event, reopens it on ACTION_UP, and forwards completed tap sequences to
 * config.gestureHelper. A WeakMessageHandler routes messages to handleMsg, which acts only while
 * the fragment is resumed; a lifecycle observer tracks this and is added in onBind and removed in
 * onUnbind. A long press opens or reuses the bottom panel, wires its report, auto-play and dislike
 * callbacks to the bound item, and sends event reports.
 */
package com.bytedance.awemeopen.apps.framework.feed.pages.recommend.presenter

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Message
import android.view.GestureDetector
import android.view.GestureDetector.SimpleOnGestureListener
import android.view.MotionEvent
import android.view.View
import android.view.View.OnTouchListener
import androidx.lifecycle.GenericLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import com.bytedance.awemeopen.AutoPlaySwitchListener
import com.bytedance.awemeopen.DoubleTapDetector
import com.bytedance.awemeopen.FeedBasePresenter
import com.bytedance.awemeopen.FeedGroupParameters
import com.bytedance.awemeopen.LinkOpener
import com.bytedance.awemeopen.NoOpCallback
import com.bytedance.awemeopen.TouchListener
import com.bytedance.awemeopen.ViewHelper
import com.bytedance.awemeopen.WeakMessageHandler
import com.bytedance.awemeopen.AwemeItemData
import com.bytedance.awemeopen.apps.framework.feed.AosEventReporter
import com.bytedance.awemeopen.apps.framework.feed.pages.recommend.AosFeedBottomPanelDialogFragment
import com.bytedance.awemeopen.apps.framework.feed.pages.recommend.model.FeedGesturePresenterConfig
import com.bytedance.awemeopen.apps.framework.framework.datawithstate.ListState
import com.bytedance.awemeopen.apps.framework.report.WebReportActivity
import com.bytedance.awemeopen.apps.framework.utils.loginAndRun
import com.bytedance.awemeopen.appservice.AoServiceManager
import com.bytedance.awemeopen.common.service.event.IEventReportService
import com.bytedance.awemeopen.servicesapi.login.AOBaseLoginType as AOLoginType

@SuppressLint("ClickableViewAccessibility")
internal class VideoFeedGesturePresenter(
    val feedGroupParameters: FeedGroupParameters,
    private val gestureView: View,
    private val config: FeedGesturePresenterConfig
): FeedBasePresenter<AwemeItemData>(feedGroupParameters.itemView), WeakMessageHandler.MessageListener {
    /**
     * Reset on every ACTION_DOWN and set in onLongPress; while it is true, the rest of the gesture
     * bypasses the double-tap detector.
     */
    private var longPressTriggered = false
    private lateinit var data: AwemeItemData
    /**
     * Handed to the DoubleTapDetector, and delivers its messages back to handleMsg on this
     * presenter.
     */
    private val gestureHandler = WeakMessageHandler(this)
    private val shareService: LinkOpener = AoServiceManager.get(LinkOpener::class.java)
    /**
     * Starts true, so a message that arrives before any lifecycle event is still acted on.
     */
    private var resumed : Boolean = true
    private val tag = VideoFeedGesturePresenter::class.simpleName
    /**
     * Only ON_RESUME and ON_PAUSE change resumed; every other event is ignored.
     */
    private val lifecycleObserver = object : GenericLifecycleObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            event?.let {
                when(it) {
                    Lifecycle.Event.ON_RESUME -> {
                        resumed = true
                    }
                    Lifecycle.Event.ON_PAUSE -> {
                        resumed = false
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * These are declared above the init block, so Kotlin initializes them before the touch
     * listener that uses them is installed.
     */
    private val gestureDetector: GestureDetector = createGestureDetector()
    private val touchListener: OnTouchListener = createTouchListener()

    init {
        // The listener always returns true, so the gesture view consumes every touch sequence it
        // receives.
        gestureView.setOnTouchListener(object : OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent): Boolean {
                if (event.action == MotionEvent.ACTION_DOWN) {
                    longPressTriggered = false
                }
                gestureDetector?.onTouchEvent(event)
                // a long press consumes the rest of the gesture
                if (!longPressTriggered) {
                    touchListener.onTouch(v, event)
                }
                return true
            }
        })
    }

    /**
     * The unchecked cast throws on null; the observer added here must be removed in onUnbind so it
     * does not outlive the binding.
     */
    override fun onBind(data: AwemeItemData?) {
        this.data = (data as AwemeItemData)
        feedGroupParameters.fragment.lifecycle.addObserver(lifecycleObserver)
    }

    override fun onUnbind() {
        feedGroupParameters.fragment.lifecycle.removeObserver(lifecycleObserver)
    }

    /**
     * Only message code 0 triggers doubleTapAction, and only while resumed; any other code, or a
     * message that arrives while paused, is dropped.
     */
    override fun handleMsg(msg: Message) {
        if (msg.what == 0 && resumed) {
            config.doubleTapAction?.invoke()
        }
    }


    private fun createGestureDetector(): GestureDetector {
        return GestureDetector(context, object : SimpleOnGestureListener() {
            // The flag is set before the early returns, so later touches skip the double-tap
            // detector even when no panel is shown.
            override fun onLongPress(e: MotionEvent?) {
                longPressTriggered = true
                if (feedGroupParameters.viewModel.feedPageConfig.hideLongPressTab) {
                    return
                }
                if (ViewHelper.FeedUtils.isAuthorBlocked(data.aweme.author)) {
                    return
                }
                e?.let {
                    // A synthetic ACTION_CANCEL built from the long-press event is sent to the
                    // fragment's root view, ending any touch handling in progress beneath it;
                    // recycle returns the event to the pool.
                    feedGroupParameters.fragment.view?.let {
                        val motionEvent = MotionEvent.obtain(
                            e.downTime,
                            e.eventTime,
                            MotionEvent.ACTION_CANCEL,
                            e.x,
                            e.y,
                            e.metaState
                        )
                        it.dispatchTouchEvent(motionEvent)
                        motionEvent.recycle()
                    }
                }
                val cacheKey = feedGroupParameters.viewModel.cacheKey
                val fm = feedGroupParameters.activity?.supportFragmentManager

                // A panel already registered under the tag is reused; otherwise a new one is
                // created. Its listener is replaced on every long press, so the callbacks always
                // act on the item bound now.
                var fragment = fm?.findFragmentByTag("AosFeedBottomPanelDialogFragment")
                var feedBottomPanel = fragment as? AosFeedBottomPanelDialogFragment
                if (feedBottomPanel == null) {
                    feedBottomPanel = AosFeedBottomPanelDialogFragment()
                }
                feedBottomPanel.feedBottomPanelListener = object : AosFeedBottomPanelDialogFragment.FeedPanelListener {
                    override fun onReport() {
                        // The `!!` throws if the activity is gone; the report work runs as the
                        // block passed to loginAndRun with the report login type.
                        loginAndRun(feedGroupParameters.activity!!, AOLoginType.AOLoginType_CLICK_REPORT) {
                            val targetUid = data.aweme.author?.uid ?: ""
                            val targetSecUid = data.aweme.author?.secUid ?: ""
                            val context = this@VideoFeedGesturePresenter.context
                            val objectId = data.aweme.aid
                            val intent = Intent(context, WebReportActivity::class.java)
                            // This flag allows the activity to be started from a context that is
                            // not an Activity.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            intent.putExtra("reportType", 101)
                            intent.putExtra("enterFrom", "ao_feed")
                            intent.putExtra("objectId", objectId)
                            intent.putExtra("authorUid", targetUid)
                            intent.putExtra("authorSecUid", targetSecUid)
                            context.startActivity(intent)
                            config.clickAction?.invoke()
                            val reportData = data
                            val enterFrom = feedGroupParameters.viewModel.cacheKey
                            val service = AoServiceManager.get(IEventReportService::class.java)
                            service.reportReport(
                                enterFrom,
                                reportData.aweme.author?.uid ?: "",
                                reportData.aweme.aid,
                                reportData.aweme.logPb?.impressionId ?: "",
                                AosEventReporter.DEFAULT.serializeLogPb(reportData.aweme),
                                AosEventReporter.DEFAULT.isAuthorFlagged(reportData.aweme),
                                null
                            )
                        }

                    }

                    // Auto-play is asked to reopen on every switch tap; the event is reported only
                    // when the cacheKey captured at long-press time is homepage_hot.
                    override fun onAutoPlaySwitch() {
                        feedGroupParameters.viewModel.autoPlayHelper?.tryReOpenAutoPlay()
                        if (cacheKey == "homepage_hot") {
                            val aweme = data.aweme
                            // If there is no auto-play helper, false is reported.
                            val autoPlayState = feedGroupParameters.viewModel.autoPlayHelper?.autoPlayState ?: false
                            val service = AoServiceManager.get(IEventReportService::class.java)
                            service.reportAutoPlaySwitch(
                                aweme.aid,
                                aweme.logPb?.impressionId ?: "",
                                AosEventReporter.DEFAULT.serializeLogPb(aweme),
                                "long_press",
                                autoPlayState,
                                null
                            )
                        }
                    }

                    // The current item is removed by position. For example, with list [A, B, C] at
                    // position 1, B is removed and passed to removeData, the page is rebuilt from
                    // [A, C], and setPosition(1, false) now lands on C. Both `!!` reads throw if
                    // no position is set.
                    override fun onDislike() {
                        config.longPressAction?.invoke()
                        val viewModel = feedGroupParameters.viewModel
                        val currentState = viewModel.listState.value
                        if (currentState != null) {
                            currentState.state = ListState.State.DISLIKE_CURRENT
                            viewModel.removeData(currentState.currentList.removeAt(viewModel.positionData.value!!))
                            currentState.currentList = viewModel.buildPage(currentState.currentList, 0)
                            viewModel.listState.value = currentState
                            viewModel.setPosition(viewModel.positionData.value!!, false)
                        }
                        // This call runs even when there is no list state, passing the author uid
                        // and aweme id with a callback that does nothing.
                        shareService.openLink(context, data.aweme.author?.uid ?: "", data.aweme.aid, NoOpCallback())
                        val aweme = data.aweme
                        val enterFrom = feedGroupParameters.viewModel.cacheKey
                        val service = AoServiceManager.get(IEventReportService::class.java)
                        service.reportDislike(
                            enterFrom,
                            aweme.author?.uid ?: "",
                            aweme.aid,
                            aweme.logPb?.impressionId ?: "",
                            AosEventReporter.DEFAULT.serializeLogPb(aweme),
                            AosEventReporter.DEFAULT.isAuthorFlagged(aweme),
                            null
                        )
                    }

                }
                // Whether the auto-play switch is shown depends on the helper; with no helper, the
                // switch is hidden.
                val openAutoPly = feedGroupParameters.viewModel.autoPlayHelper?.showAutoPlaySwitch() ?: false
                // Passes, in order, whether this feed is homepage_hot, the config's report-item
                // flag and whether the switch is shown.
                feedBottomPanel.setFunctionItemState(cacheKey == "homepage_hot", config.showReportItem.invoke(), openAutoPly)
                if (openAutoPly) {
                    // With no helper the switch shows as on, although this branch needs a helper
                    // to be reached.
                    feedBottomPanel.setSwitchState(feedGroupParameters.viewModel.autoPlayHelper?.autoPlayState?:true)
                    feedBottomPanel.setSwitchListener(
                        AutoPlaySwitchListener(
                            this@VideoFeedGesturePresenter
                        )
                    )
                }
                // The panel is shown only when an activity is present, but the event below is
                // reported either way.
                feedGroupParameters.activity?.let { feedBottomPanel.show(it, "AosFeedBottomPanelDialogFragment") }

                val reportData = data
                val enterFrom = feedGroupParameters.viewModel.cacheKey
                val service = AoServiceManager.get(IEventReportService::class.java)
                service.reportClickTransLayer(
                    enterFrom,
                    reportData.aweme.author?.uid ?: "",
                    reportData.aweme.aid,
                    reportData.aweme.logPb?.impressionId ?: "",
                    AosEventReporter.DEFAULT.serializeLogPb(reportData.aweme),
                    AosEventReporter.DEFAULT.isAuthorFlagged(reportData.aweme),
                    null
                )
            }
        })
    }

    private fun createTouchListener(): OnTouchListener {
        // The detector receives the handler and context in addition to these callbacks.
        return DoubleTapDetector(object : TouchListener {
            override fun onTouch(v: View?, e: MotionEvent?) {
                // Auto-play is closed on every touch event and reopened only on ACTION_UP, so it
                // stays paused while a finger is down.
                feedGroupParameters.viewModel.autoPlayHelper?.closeAutoPlay()
                if (e?.action == MotionEvent.ACTION_UP) {
                    feedGroupParameters.viewModel.autoPlayHelper?.tryReOpenAutoPlay()
                }
            }

            // The first down, first up and second down events are forwarded unchanged; nothing
            // happens when the config has no gestureHelper.
            override fun onGesture(v: View?, firstDown: MotionEvent?, firstUp: MotionEvent?, secondDown: MotionEvent?) {
                config.gestureHelper?.invoke(firstDown, firstUp, secondDown)
            }
        }, gestureHandler, context)
    }
}
