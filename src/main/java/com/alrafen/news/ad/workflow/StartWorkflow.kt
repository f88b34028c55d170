package com.alrafen.news.ad.workflow

import com.alrafen.news.ui.main.MainActivity
import unnamed.FlowCallback

/** Starts the start-up work flow of the main screen (new-user red packet, sign-in, privacy, ads between). */
fun startWorkflow(activity: MainActivity, callback: FlowCallback) {
    MainWorkFlows.startCustomMainFlow(activity, callback)
}
