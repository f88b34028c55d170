package com.ralterix.android.tools.redenvelope

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.ralterix.android.tools.ToolsbServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Daily 9-packet draw and flip-card prize. Daily draw: tapping a packet draws from the server and the obtain dialog shows the coins. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LotteryRedPacketTest {
    @Before
    fun server() = ToolsbServer.start()

    @Test
    fun tapPacketShowsCoins() {
        val activity = Robolectric.buildActivity(LotteryRedPacketActivity::class.java).setup().get()
        activity.findViewById<android.view.View>(R.id.must_packet_3_iv).performClick()
        assertTrue(ToolsbServer.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true })
        val coins = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.must_coin_count_tv).text.toString()
        assertTrue(coins, Regex("\\+\\d+金币").matches(coins))
    }

    /** Flip-card prize: no chance refuses a flip; a watched video earns one (from the server's count), a flip spends it. */
    @Test
    fun flipCardSpendsTheChanceAVideoEarned() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, FlipRedPacketFragment()).commitNow()
        val count = host.findViewById<TextView>(R.id.must_card_nums)
        unnamed.ToastUtils3.init(host) // as App does at start
        host.findViewById<View>(R.id.must_packet_1_iv).performClick()
        assertEquals("今日翻卡次数已用完，请明天再来！", ShadowToast.getTextOfLatestToast())
        host.findViewById<View>(R.id.must_play_reward_video_any).performClick()
        assertTrue(ToolsbServer.waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); count.text == "今日剩余次数:1" })
        host.findViewById<View>(R.id.must_packet_2_iv).performClick()
        ToolsbServer.waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); count.text == "今日剩余次数:0" }
        assertEquals("今日剩余次数:0", count.text.toString())
    }
}
