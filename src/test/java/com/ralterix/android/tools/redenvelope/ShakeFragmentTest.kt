/*
 * Exercises the shake fragment against the local server started in set-up. The chance counter is
 * parsed back into a number. The test earns one chance through sl_go, spends the remaining chances
 * one by one by opening red packets, then shakes with none left and expects a refusal toast. An
 * accelerometer is added to the shadow SensorManager before the activity's setup, and a reading is
 * later pushed to its listeners to stand for a shake.
 */
package com.ralterix.android.tools.redenvelope

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.ShadowToast

/** Tools shake: the chances left come from the server; 看视频得次数 adds one, each opened red packet spends one; with none left the packet says why. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ShakeFragmentTest {
    @Before
    fun server() = ToolsbServer.start()

    @Test
    fun chancesAddedByVideoAndSpentByPackets() {
        val screen = Robolectric.buildActivity(FragmentActivity::class.java)
        // The sensor is registered before setup() runs the lifecycle, so it is already present
        // whenever the fragment looks it up.
        val sensors = screen.get().getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)
        shadowOf(sensors).addSensor(accelerometer)
        val host = screen.setup().get()
        unnamed.ToastUtils3.init(host) // as App does at start
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, ShakeFragment()).commitNow()
        val left = host.findViewById<TextView>(R.id.tv_left_time)
        // Strips the text, so 剩余3次机会 gives 3; any other text gives null, which the first wait uses
        // to tell that the server's count has arrived.
        fun count() = left.text.toString().removePrefix("剩余").removeSuffix("次机会").toIntOrNull()
        assertTrue(ToolsbServer.waitFor { count() != null })
        val before = count()!!
        host.findViewById<View>(R.id.sl_go).performClick()
        assertTrue(ToolsbServer.waitFor { count() == before + 1 })
        assertEquals("领取额外次数成功~", ShadowToast.getTextOfLatestToast())
        // Spends one chance per pass and each time waits for a drop of exactly one, so a packet
        // that spends two chances, or none, fails the assertion.
        while (count()!! > 0) {
            val n = count()!!
            host.findViewById<View>(R.id.ll_left).performClick()
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.iv_open).performClick()
            assertTrue(ToolsbServer.waitFor { count() == n - 1 })
        }
        assertEquals("看视频得次数", host.findViewById<TextView>(R.id.tv_gold).text.toString())
        // The test relies on a reading of 25 on x, with 9.8 on z for gravity, counting as a shake,
        // since the next line expects the dialog that the shake opens.
        shadowOf(sensors).sendSensorEventToListeners(
            SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(floatArrayOf(25f, 0f, 9.8f)).build())
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.iv_open).performClick()
        // Waited for rather than asserted at once, since the toast may only appear after looper
        // work has run.
        assertTrue(ToolsbServer.waitFor { ShadowToast.getTextOfLatestToast() == "摇一摇次数已用完" })
    }
}
