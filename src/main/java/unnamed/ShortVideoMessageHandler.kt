/*
 * Drives the short-video watch tracking through two message codes. Code 1 is a one-second tick
 * that reposts itself. While the fragment's timer runs, each tick refreshes the floating
 * red-packet label, lowers the persisted cooldown by one, and counts a watched second. Every 60th
 * second it rolls the daily counters and posts the minute events. Code 2 adds one to today's
 * watched-video count. Both codes share the MMKV keys for the last reset time and today's
 * counters, so either code may perform the day reset first.
 */
package unnamed

import android.os.Handler
import android.os.Message
import com.alrafen.news.R
import com.alrafen.news.event.WatchVideo6MinuteEvent
import com.alrafen.news.event.WatchVideoMinuteEvent
import com.alrafen.news.ui.tab.homepage.ShortVideoFragment
import com.alrafen.news.util.MmkvUtil

/**
 * Holds a strong reference to the fragment and reads and writes its timer state, binding and
 * watchTime directly.
 */
class ShortVideoMessageHandler(val fragment: ShortVideoFragment) : Handler.Callback {
    override fun handleMessage(message: Message): Boolean {
        when (message.what) {
            // One tick per second. The timer flag only gates the counting; the repost at the end
            // of this branch happens either way, so a paused timer keeps polling.
            1 -> {
                if (fragment.isTimerRunning) {

                    // The label is only touched while some float packages are still unclaimed.
                    if (!fragment.isAllFloatPackagesReceived()) {
                        // The stored value is cast to Long, so this key must hold a Long; when it
                        // is absent, the default cooldown applies.
                        val coolDownTimeA =
                            MmkvUtil.get(FloatPackageDefaults.COOL_DOWN_TIME, "float_package_cool_down_time_a") as Long
                        // A cooldown of zero means the packet can be claimed, so the icon and the
                        // claim text are shown.
                        if (coolDownTimeA == 0L) {
                            fragment.mDataBinding.tvFloatCountdown
                                .setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_main_ad, 0, 0, 0)
                            fragment.mDataBinding.tvFloatCountdown.text = "领取红包"
                        } else {
                            // While cooling down, the icon is removed and the remaining time is
                            // shown through CountdownFormatter.
                            fragment.mDataBinding.tvFloatCountdown
                                .setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                            fragment.mDataBinding.tvFloatCountdown.text =
                                "看视频 ${CountdownFormatter.format(coolDownTimeA)}"
                        }
                    }

                    // 减少浮动红包倒计时
                    val remainingCoolDownTime =
                        MmkvUtil.get(FloatPackageDefaults.COOL_DOWN_TIME, "float_package_cool_down_time_a") as Long
                    // Example: a stored value of 1 still shows the countdown for 1 on this tick,
                    // drops to 0 here, and the next tick shows the claim text; the value never
                    // goes below zero.
                    if (remainingCoolDownTime > 0) {
                        MmkvUtil.put(remainingCoolDownTime - 1, "float_package_cool_down_time_a")

                        MmkvUtil.get(FloatPackageDefaults.COOL_DOWN_TIME, "float_package_cool_down_time_a") as Long
                    }

                    // Counts only the seconds on which the timer is running.
                    fragment.watchTime++

                    if (fragment.watchTime % 60 == 0) {

                        // Runs once per 60 counted seconds, for example when watchTime goes from
                        // 119 to 120. When the key is missing, the default is the current time, so
                        // a first run counts as today and resets nothing.
                        var lastInitWatchVideoDataTime: Long =
                            MmkvUtil.get(System.currentTimeMillis(), "last_init_watch_video_data_time") as Long

                        // 不是同一天就重置当日观看数据
                        if (!CountdownFormatter.isToday(lastInitWatchVideoDataTime)) {
                            // When the stored date is not today, both daily counters restart
                            // before this minute is added.
                            MmkvUtil.put(
                                0,
                                "today_watch_short_video_num"
                            )
                            MmkvUtil.put(
                                0,
                                "today_watch_short_video_duration"
                            )
                            lastInitWatchVideoDataTime = System.currentTimeMillis()
                        }
                        // Saves either the old date or the new reset time, so the next check
                        // compares against the current day.
                        MmkvUtil.put( lastInitWatchVideoDataTime, "last_init_watch_video_data_time")

                        // Unit is whole minutes: each pass through this block adds one.
                        var todayWatchShortVideoDuration = MmkvUtil.get(0, "today_watch_short_video_duration") as Int

                        todayWatchShortVideoDuration++

                        MmkvUtil.put( todayWatchShortVideoDuration, "today_watch_short_video_duration")

                        // Both events fire once per counted minute; listeners decide any
                        // thresholds.
                        EventBusProvider.bus().post(WatchVideo6MinuteEvent())

                        EventBusProvider.bus().post(WatchVideoMinuteEvent())
                    } // if (fragment.watchTime % 60 == 0)

                    // Saves the progress on every running tick, so it survives the fragment being
                    // recreated.
                    MmkvUtil.put(fragment.watchTime, "watchTime")
                    MmkvUtil.put(System.currentTimeMillis(), "currentTime")
                }
                // Reposts code 1 after 1000 ms, which keeps the tick loop alive.
                fragment.sendDelayedMessage(1, 1000)
            } //case 1
            // One watched video; it also checks for a day change, because it may arrive before any
            // minute tick on a new day.
            2 -> {
                var lastInitWatchVideoDataTime: Long =
                    MmkvUtil.get(System.currentTimeMillis(), "last_init_watch_video_data_time") as Long

                // 不是同一天就重置当日观看数据
                if (!CountdownFormatter.isToday(lastInitWatchVideoDataTime)) {
                    MmkvUtil.put(
                        0,
                        "today_watch_short_video_num"
                    )
                    MmkvUtil.put(
                        1,
                        "today_watch_short_video_duration"
                    )
                    lastInitWatchVideoDataTime = System.currentTimeMillis()
                }
                MmkvUtil.put( lastInitWatchVideoDataTime, "last_init_watch_video_data_time")

                // Example: a stored 4 becomes 5 and is written back; the value must be an Int for
                // this cast.
                var todayWatchShortVideoNum = MmkvUtil.get(0, "today_watch_short_video_num") as Int

                todayWatchShortVideoNum++

                MmkvUtil.put( todayWatchShortVideoNum, "today_watch_short_video_num")
                Logger.info("已观看视频个数：$todayWatchShortVideoNum")
            } //case 2
        } // when
        // Returning false lets the Handler's own handleMessage run as well.
        return false
    } // handleMessage
}
