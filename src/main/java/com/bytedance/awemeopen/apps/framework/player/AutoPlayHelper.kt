package com.bytedance.awemeopen.apps.framework.player

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import androidx.viewpager.widget.ViewPager
import com.bytedance.awemeopen.PlayerControl2
import com.bytedance.awemeopen.apps.framework.base.view.verticalviewPager.VerticalViewPager
import com.bytedance.awemeopen.apps.framework.framework.viewpager.FeedPagerListViewModel

/**
 * Auto play: when a video ends (or a delay task for an item without a video runs out) the feed
 * moves on to the next item. The config (PlayerControl2, read by type as elsewhere in the SDK):
 * isLooping = auto play offered, isPlaying = the switch's first state, progress = how many items
 * may follow each other without the user, duration = not used here (callers give the delay).
 * It is shut while loading, dragging the seek bar or a panel is open.
 */
class AutoPlayHelper(
    private val viewPager: VerticalViewPager,
    private val vm: FeedPagerListViewModel,
    private val config: PlayerControl2
) : ViewPager.OnPageChangeListener {

    private var switchOn = config.isPlaying
    private var closed = false
    private var moving = false
    private var continuousCount = 0
    private var autoplayVideoCount = 0
    private val autoPlayedAids = HashSet<String>()
    private val handler = Handler(Looper.getMainLooper())
    private val delayTask = Runnable {
        delayRemaining = 0L
        delayStart = 0L
        doAutoPlay()
    }
    private var delayRemaining = 0L
    private var delayStart = 0L

    fun canAutoPlay(): Boolean = config.isLooping && switchOn && !closed

    val autoPlayState: Boolean get() = switchOn

    fun showAutoPlaySwitch(): Boolean = config.isLooping

    fun doAutoPlay() {
        if (!canAutoPlay() || continuousCount >= config.progress) return
        val next = viewPager.currentItem + 1
        if (next >= (viewPager.adapter?.count ?: 0)) return
        moving = true
        viewPager.setCurrentItem(next, true)
    }

    fun isAutoPlay(aid: String?): Boolean = aid != null && autoPlayedAids.contains(aid)

    fun getAutoplayVideoCount(): Int = autoplayVideoCount

    fun closeAutoPlay() {
        closed = true
        pauseDelayTask()
    }

    fun tryCloseAutoPlay() {
        if (!closed) closeAutoPlay()
    }

    fun tryReOpenAutoPlay() {
        closed = false
        resumeDelayTask()
    }

    fun turnOnAutoPlaySwitch() {
        switchOn = true
    }

    fun turnOffAutoPlaySwitch() {
        switchOn = false
        resetDelayAutoPlayTask()
    }

    fun notifyRefresh() {
        continuousCount = 0
        autoPlayedAids.clear()
    }

    fun startAutoPlayDelayTask(delayMs: Long) {
        resetDelayAutoPlayTask()
        delayRemaining = delayMs
        resumeDelayTask()
    }

    fun pauseDelayTask() {
        if (delayStart != 0L) {
            handler.removeCallbacks(delayTask)
            delayRemaining -= SystemClock.uptimeMillis() - delayStart
            delayStart = 0L
        }
    }

    fun resumeDelayTask() {
        if (delayRemaining > 0L && delayStart == 0L && !closed) {
            delayStart = SystemClock.uptimeMillis()
            handler.postDelayed(delayTask, delayRemaining)
        }
    }

    fun resetDelayAutoPlayTask() {
        handler.removeCallbacks(delayTask)
        delayRemaining = 0L
        delayStart = 0L
    }

    override fun onPageSelected(position: Int) {
        resetDelayAutoPlayTask()
        if (moving) {
            moving = false
            continuousCount++
            autoplayVideoCount++
            vm.listStateLiveData.value?.currentList?.getOrNull(position)?.aweme?.aid?.let { autoPlayedAids.add(it) }
        } else {
            continuousCount = 0
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageScrollStateChanged(state: Int) {
    }
}
