/*
 * The same ping screen as PingLibActivity, with the activity_ping_roundness layout and
 * PingRoundnessAdapter rows. PingLibActivity checks for this class to pass its listeners other
 * indexes.
 */
package com.ralterix.android.tools.netlib

import unnamed.ActivityNavigator
import unnamed.PingResult

/** The ping test in its round-chart layout (activity_ping_roundness, PingRoundnessAdapter). */
class PingRoundnessLibActivity : PingLibActivity() {

    override fun getLayoutId(): Int = R.layout.activity_ping_roundness

    override fun createAdapter(list: MutableList<PingResult>): com.chad.library.adapter.base.BaseQuickAdapter<PingResult, *> =
        PingRoundnessAdapter(R.layout.item_ping_roundness, list)

    companion object {
        @JvmField val navigator = ActivityNavigator(25, 0)
    }
}
