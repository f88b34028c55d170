package com.bytedance.awemeopen.apps.framework.player

import com.bytedance.awemeopen.PlayerController
import com.bytedance.awemeopen.VersionedLiveData2
import com.bytedance.awemeopen.appservice.AoServiceManager
import com.bytedance.awemeopen.bizmodels.feed.Aweme
import com.bytedance.awemeopen.common.service.playersupport.IPlayerSupportService
import com.bytedance.awemeopen.infra.base.log.AoLogger
import com.bytedance.awemeopen.infra.base.npth.AoExceptionReporter
import com.bytedance.awemeopen.infra.base.npth.ErrorPriority
import com.bytedance.awemeopen.infra.base.player.AoPlayer
import com.bytedance.awemeopen.infra.base.player.IAoPlayer
import com.bytedance.awemeopen.infra.base.player.PlayRequest
import com.bytedance.awemeopen.infra.base.player.PlayState
import com.bytedance.awemeopen.infra.base.player.PlayStatusListener
import com.bytedance.awemeopen.infra.base.player.PlayerStatusInfo
import java.util.concurrent.CopyOnWriteArrayList

class FeedPlayerHelper: PlayerController {
    fun interface CompletionCallback {
        fun onComplete()
    }

    sealed class FeedState {
        object IdleState : FeedState()

        object PlayingState : FeedState()

        object CompletedState : FeedState()
    }

    /**
     * Created on first access, including a read of isPlaying. The status listener is set once here
     * and fans every event out to the registered listeners.
     */
    val sharedPlayer2: IAoPlayer by lazy {
        AoPlayer.INSTANCE.create().apply {
            setPlayStatusListener(object : PlayStatusListener {
                override fun onBufferedPercent(sourceId: String?, bufferToTimeMs: Long, percent: Int) {
                    runSafely(ErrorPriority.p0, "feed", "onBufferedPercent") {
                        // If one listener throws, the rest of this loop is skipped for this event
                        // and the throwable is reported, not rethrown to the player.
                        for (l in listeners) {
                            l.onBufferedPercent(sourceId, bufferToTimeMs, percent)
                        }
                    }
                }

                override fun onBuffering(sourceId: String?, start: Boolean) {
                    runSafely(ErrorPriority.p0, "feed", "onBuffering") {
                        for (l in listeners) {
                            l.onBuffering(sourceId,start)
                        }
                    }
                }

                override fun onPlayCompleted(sourceId: String?, playerStatusInfo: PlayerStatusInfo) {
                    runSafely(ErrorPriority.p0, "feed", "onPlayCompleted") {
                        for (l in listeners) {
                            l.onPlayCompleted(sourceId,playerStatusInfo)
                        }
                        // Runs only after every listener has returned normally. A throwing
                        // listener also prevents this callback.
                        completionCallback?.onComplete()
                    }
                }

                override fun onPlayFailed(sourceId: String?, errCode: Int, errMsg: String?) {
                    runSafely(ErrorPriority.p0, "feed", "onPlayFailed") {
                        for (l in listeners) {
                            l.onPlayFailed(sourceId, errCode, errMsg)
                        }
                    }
                    // Logged outside runSafely, so the failure is recorded even when a listener
                    // throws.
                    AoLogger.e("FeedPlayerHelper", "onPlayFailed sourceId = $sourceId, errCode = $errCode, errMsg = $errMsg")
                }

                override fun onPlayPrepare(sourceId: String?) {
                    runSafely(ErrorPriority.p0, "feed", "onPlayPrepare") {
                        for (l in listeners) {
                            l.onPlayPrepare(sourceId)
                        }
                    }
                    AoLogger.i("FeedPlayerHelper", "onPlayPrepare sourceId = $sourceId")
                }

                override fun onPlaying() {
                    runSafely(ErrorPriority.p0, "feed", "onPlaying") {
                        for (l in listeners) {
                            l.onPlaying()
                        }
                    }
                }

                override fun onPaused() {
                    runSafely(ErrorPriority.p0, "feed", "onPaused") {
                        for (l in listeners) {
                            l.onPaused()
                        }
                    }
                }

                override fun onRenderFirstFrame(sourceId: String?, event: String?) {
                    runSafely(ErrorPriority.p0, "feed", "onRenderFirstFrame") {
                        for (l in listeners) {
                            l.onRenderFirstFrame(sourceId, event)
                        }
                    }
                }
            })
        }
    }

    val stateSource: VersionedLiveData2<FeedState> = VersionedLiveData2(FeedState.IdleState)
    /**
     * Same instance as stateSource, so the two always show the same value.
     */
    val state: VersionedLiveData2<FeedState> = stateSource
    var completionCallback: CompletionCallback? = null

    override val isPlaying : Boolean get() {
        // Only STATE_START counts as playing; paused, completed and other states report false.
        return sharedPlayer2.playState == PlayState.STATE_START
    }

    /**
     * Copy-on-write lets callbacks iterate while listeners are added or removed. Each loop sees
     * the list as it was when it began.
     */
    internal val listeners = CopyOnWriteArrayList<PlayStatusListener>()
    var active: Boolean = false
        get() = field

    fun removeListener(listener: PlayStatusListener) {
        checkMainThread()
        listeners.remove(listener)
    }

    fun addListener(listener: PlayStatusListener) {
        checkMainThread()
        // Skips duplicates so a listener receives each event once. The check and the add are two
        // steps and rely on main-thread use.
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
    }

    // Listener changes are expected on the main thread; anything else is only reported.
    fun checkMainThread() {
        val t = Thread.currentThread()
        // Goes by thread name alone, ignoring case.
        if (!t.name.equals("main",true)) {
            AoExceptionReporter.report(
                ErrorPriority.p0,
                "feedplayerhelper",
                "thread",
                "process listeners not in main Thread",
                Exception("t")
            )
        }
    }

    fun toPlayRequest(aweme: Aweme):PlayRequest {
        return AoServiceManager.get(IPlayerSupportService::class.java)
            .convertAwemeToPlayRequest(aweme)
    }

    // Runs the block and reports any throwable instead of propagating it.
    fun runSafely(
        priority: ErrorPriority,
        bizType: String,
        sign: String,
        block: () -> Unit) {
        try {
            // Catches every Throwable, Errors included, so nothing from the block reaches the
            // caller.
            block()
        }catch (t: Throwable) {
            AoExceptionReporter.report(priority,bizType,sign,"FeedPlayerHelper sharedPlayer  Exception",t)
        }
    }
}
