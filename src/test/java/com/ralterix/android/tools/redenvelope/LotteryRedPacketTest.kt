package com.ralterix.android.tools.redenvelope

import android.widget.TextView
import com.ralterix.android.tools.ToolsbServer
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Daily 9-packet draw: tapping a packet draws from the server and the obtain dialog shows the coins. */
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
}
