/*
 * Shows the new-user package on the main activity and advances the flow from its completion
 * callback.
 */
package com.alrafen.news.ad.workflow

import com.alrafen.news.ui.main.MainActivity
import com.alrafen.news.util.MmkvUtil
import unnamed.WorkFlow
import unnamed.WorkNode
import unnamed.WorkFlowRunner

class RedPacketNode(val mainActivity: MainActivity) : WorkNode {
    override fun canEnter(): Boolean {
        // The node is skipped once the received flag is stored as true.
        return !(MmkvUtil.get(false, "received_new_user_package") as Boolean)
    }

    override fun enter(workFlow: WorkFlow) {
        mainActivity.showNewUserPackage {
            (workFlow as WorkFlowRunner).next()
        }
    }
}
