package com.ralterix.android.tools.redenvelope

import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.TextView
import com.ralterix.android.tools.ToolsbServer
import com.ralterix.android.tools.network.ApiClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.FrameState

/** Red-packet rain: the start screen shows the chances, a video adds one (still shown when the screen comes back); in the rain, a tapped packet counts and pops "+1"; a game with none pays none. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RedPacketRainTest {
    @Test
    fun tappedPacketCounts() {
        ToolsbServer.start()
        val controller = Robolectric.buildActivity(StartRedPacketRainActivity::class.java).setup()
        val start = controller.get()
        val times = start.findViewById<TextView>(R.id.must_packet_times_tv)
        assertTrue(ToolsbServer.waitFor { times.text.matches(Regex("剩余[1-9]次机会")) })
        val before = times.text.toString()
        start.findViewById<android.view.View>(R.id.must_play_reward_video_any).performClick() // a video adds a chance
        assertTrue(ToolsbServer.waitFor { times.text.toString() != before })
        val after = times.text.toString()
        controller.pause().resume() // back on the start screen, the count stays
        assertEquals(after, times.text.toString())
        // The start screen opens the rain with these two extras.
        val intent = Intent(start, RedPacketRainActivity::class.java)
            .putExtra("open_double_coin", false).putExtra("have_double_model", false)
        val rain = Robolectric.buildActivity(RedPacketRainActivity::class.java, intent).setup().get()
        val view = rain.findViewById<RedPacketRainView>(R.id.must_red_packets_view)
        assertTrue(ToolsbServer.waitFor { view.drops.isNotEmpty() })
        val drop = view.drops[0] as FrameState
        val t = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, drop.offsetX + 1, drop.offsetY + 1, 0))
        assertEquals(1, rain.redPackageCount)
        assertTrue((0 until rain.rootLayout.childCount).any {
            rain.rootLayout.getChildAt(it).findViewById<TextView>(R.id.must_increase_any)?.text == "+1"
        })
    }

    /** A rain that caught no packet: its 领取 pays no gold (the server's chances and points, asked as the start screen asks). */
    @Test
    fun noPacketPaysNothing() {
        ToolsbServer.start()
        fun index() = ApiClient.apiService.getRedPackageRainIndex(HashMap()).execute().body()!!.data as Map<*, *>
        val before = index()
        val rain = Robolectric.buildActivity(RedPacketRainActivity::class.java).setup().get()
        rain.findViewById<android.view.View>(R.id.must_receive_packet_any).performClick() // the game is over, none caught
        assertTrue(ToolsbServer.waitFor { index()["leftCount"] != before["leftCount"] })
        assertEquals(before["point"], index()["point"])
    }
}
