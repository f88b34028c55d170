/*
 * Builds the main screen's startup sequence of work nodes and enters the first one whose canEnter
 * is true. The sequence always begins with an interstitial and the red packet node. A sign-in node
 * and another interstitial are appended only when the stored last sign-in time is not today. A
 * privacy node and an interstitial are appended only when privacy is not agreed. Each entered node
 * later advances the runner by calling next().
 */
package com.alrafen.news.ad.workflow

import com.ralterix.android.ad.repository.localcache.AdLocalCache
import com.ralterix.android.ad.workflow.InterstitialNode
import com.alrafen.news.ui.main.MainActivity
import com.alrafen.news.util.MmkvUtil
import unnamed.FlowCallback
import unnamed.CountdownFormatter
import unnamed.PrivacyNode
import unnamed.WorkNode
import unnamed.WorkFlowRunner

abstract class MainWorkFlows {
    companion object{
        @JvmStatic
        fun startCustomMainFlow(activity: MainActivity, callback: FlowCallback) {
            var list = listOf<WorkNode>(
                InterstitialNode(activity),
                RedPacketNode(activity)
            )
            val lastSignInTime = MmkvUtil.get(0L, "last_sign_in_time") as Long
            if (!CountdownFormatter.isToday(lastSignInTime)) {
                list = list + listOf(
                    SignNode(activity),
                    InterstitialNode(activity)
                )
            }
            if (!AdLocalCache.isPrivacyAgree()) {
                list += listOf(PrivacyNode(activity, callback), InterstitialNode(activity))
            }
            val runner = WorkFlowRunner(list) {
                callback::class.java
            }
            // Start with the first node that wants to be entered
            var next: WorkNode? = null
            // The labelled return stops at the first enterable node; if none qualifies,
            // currentNode stays null and nothing starts.
            run foreach@ {
                runner.nodes.forEach {
                    if (it.canEnter()) {
                        next = it
                        return@foreach
                    }
                }
            }
            runner.currentNode = next
            next?.enter(runner)
        }
    }
}
