package com.ralterix.android.tools.redenvelope

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.ralterix.android.tools.ToolsbServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.time.LocalTime
import java.time.ZoneOffset
import java.util.TimeZone

/** Jackpot carve-up shows the pool and the draw countdown, and joining raises the odds; meal-time subsidy shows the current slot. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SubsidyAndCarveTest {
    @Before
    fun server() = ToolsbServer.start()

    @Test
    fun carveUpJoinRaisesTheOdds() {
        val activity = Robolectric.buildActivity(CarvePrizeActivity::class.java).setup().get()
        // no share won yesterday: its dialog says 0 coins, no error toast
        assertTrue(ToolsbServer.waitFor { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tv_gift_des)?.text?.toString() == "恭喜获得0金币" })
        assertNull(ShadowToast.getTextOfLatestToast())
        assertTrue(ToolsbServer.waitFor { activity.findViewById<TextView?>(R.id.tv_jackpotPoint)?.text?.toString() == "1000000" })
        assertTrue(ToolsbServer.waitFor { activity.findViewById<TextView>(R.id.tv_countDown).text.startsWith("开奖倒计时") })
        // 立即参与 counts the first video: its coins in the reward dialog, the odds raised, the next video after a cool-down
        activity.findViewById<View>(R.id.tv_not_involved).performClick()
        val tips = activity.findViewById<TextView>(R.id.tv_bonus_tips)
        assertTrue(ToolsbServer.waitFor { tips.text.toString() == "当前中奖概率为25%再看4个视频100%中奖" })
        assertTrue(ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_gift_des).text.endsWith("金币"))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.tv_lqz).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.fl_kanspdejinbi).visibility)
    }

    @Test
    fun lunchShowsTheSlot() {
        val activity = Robolectric.buildActivity(LunchTimeActivity::class.java).setup().get()
        val slot = activity.findViewById<TextView>(R.id.tv_current_lunch_time_must)
        assertTrue(ToolsbServer.waitFor { slot.text.isNotEmpty() })
    }

    @Test
    fun lunchCountdownStartsAgainWhenItEnds() {
        val activity = Robolectric.buildActivity(LunchTimeActivity::class.java).setup().get()
        val next = activity.findViewById<TextView>(R.id.tv_next_lunch_must)
        assertTrue(ToolsbServer.waitFor { next.text.contains("后领取") })
        val (h, m, s) = next.text.substring(0, 8).split(":").map { it.toLong() }
        // the countdown runs out; the reloaded list then counts down to the next meal
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(h * 3600 + m * 60 + s + 1))
        assertTrue(ToolsbServer.waitFor { next.text.contains("后领取") && !next.text.startsWith("00:00:00") })
    }

    /** Before 05:00 no slot is open and the claim button hides; when breakfast starts, the reload shows it again. */
    @Test
    fun lunchClaimShowsAgainWhenTheNextMealStarts() {
        val zone = TimeZone.getDefault()
        try {
            // the phone's zone: where it is now four o'clock, then (an hour on) five
            val offset = (4 - LocalTime.now(ZoneOffset.UTC).hour).let { if (it < -11) it + 24 else it }
            TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours(offset)))
            val activity = Robolectric.buildActivity(LunchTimeActivity::class.java).setup().get()
            val next = activity.findViewById<TextView>(R.id.tv_next_lunch_must)
            val claim = activity.findViewById<View>(R.id.ll_current_must)
            assertTrue(ToolsbServer.waitFor { next.text.contains("后领取早饭补贴") && claim.visibility == View.GONE })
            TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours(offset + 1)))
            val (h, m, s) = next.text.substring(0, 8).split(":").map { it.toLong() }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(h * 3600 + m * 60 + s + 1))
            val current = activity.findViewById<TextView>(R.id.tv_current_must)
            assertTrue(ToolsbServer.waitFor { current.text.toString() == "领取早饭补贴" })
            assertEquals(View.VISIBLE, claim.visibility)
        } finally {
            TimeZone.setDefault(zone)
        }
    }
}
