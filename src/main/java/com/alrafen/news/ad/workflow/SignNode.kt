/*
 * Runs the main activity's sign-in check, then advances the flow from its callback.
 */
package com.alrafen.news.ad.workflow

import com.alrafen.news.ui.main.MainActivity
import com.alrafen.news.util.MmkvUtil
import unnamed.WorkFlow
import unnamed.CountdownFormatter
import unnamed.WorkNode
import unnamed.WorkFlowRunner

class SignNode(val mainActivity: MainActivity) : WorkNode {
    // Enter only when the user has not signed in today
    override fun canEnter(): Boolean {
        val lastSignInTime = MmkvUtil.get(0L, "last_sign_in_time") as Long
        // This repeats the check MainWorkFlows uses when adding this node, now evaluated at entry
        // time.
        return !CountdownFormatter.isToday(lastSignInTime)
    }

    override fun enter(workFlow: WorkFlow) {
        // The cast requires the caller to pass a WorkFlowRunner.
        mainActivity.checkSignIn({ (workFlow as WorkFlowRunner).next() })
    }
}
