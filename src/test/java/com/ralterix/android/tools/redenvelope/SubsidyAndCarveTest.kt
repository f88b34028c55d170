package com.ralterix.android.tools.redenvelope

import android.view.View
import android.widget.TextView
import com.ralterix.android.tools.ToolsbServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Jackpot carve-up shows the pool, the draw countdown, the join state and yesterday's result; meal-time subsidy shows the current slot. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SubsidyAndCarveTest {
    @Before
    fun server() = ToolsbServer.start()

    @Test
    fun carveUpShowsPoolAndCountdown() {
        val activity = Robolectric.buildActivity(CarvePrizeActivity::class.java).setup().get()
        assertTrue(ToolsbServer.waitFor { activity.findViewById<TextView?>(R.id.tv_jackpotPoint)?.text?.isNotEmpty() == true })
        assertTrue(activity.findViewById<TextView>(R.id.tv_countDown).text.startsWith("开奖倒计时"))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.tv_not_involved).visibility)
        // yesterday's result comes up in the reward dialog
        assertTrue(ToolsbServer.waitFor { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tv_gift_des)?.text?.endsWith("金币") == true })
    }

    @Test
    fun lunchShowsTheSlot() {
        val activity = Robolectric.buildActivity(LunchTimeActivity::class.java).setup().get()
        val slot = activity.findViewById<TextView>(R.id.tv_current_lunch_time_must)
        assertTrue(ToolsbServer.waitFor { slot.text.isNotEmpty() })
    }
}
