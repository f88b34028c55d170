package com.ralterix.android.tools.redenvelope

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.ralterix.android.tools.ToolsbServer
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Tools shake: the chances left come from the server; opening the red packet spends one. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ShakeFragmentTest {
    @Before
    fun server() = ToolsbServer.start()

    @Test
    fun openingThePacketSpendsAChance() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, ShakeFragment()).commitNow()
        val left = host.findViewById<TextView>(R.id.tv_left_time)
        assertTrue(ToolsbServer.waitFor { left.text.startsWith("剩余") })
        val before = left.text.toString()
        host.findViewById<View>(R.id.ll_left).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.iv_open).performClick()
        assertTrue(before, ToolsbServer.waitFor { left.text.startsWith("剩余") && left.text.toString() != before })
    }
}
