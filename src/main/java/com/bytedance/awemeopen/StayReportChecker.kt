package com.bytedance.awemeopen

import android.content.Context

/** Whether a page's stay time is reported when it closes: always, once the page has a context. */
interface StayReportChecker {
    fun shouldReport(context: Context?): Boolean

    companion object {
        @JvmField
        val impl: StayReportChecker = object : StayReportChecker {
            override fun shouldReport(context: Context?): Boolean = context != null
        }
    }
}
