/*
 * Reports a p0 "aweme_obj_null" error with the caller's stack frame, the full stack trace,
 * optional Aweme JSON and the extra message. It then returns the receiver unchanged, so the check
 * can sit inside an expression chain.
 */
package com.bytedance.awemeopen.bizmodels.utils

import com.bytedance.awemeopen.bizmodels.feed.Aweme
import com.bytedance.awemeopen.infra.base.npth.AoExceptionReporter
import com.bytedance.awemeopen.infra.base.npth.ErrorPriority
import com.bytedance.awemeopen.infra.util.ActivityUtil
import com.google.gson.Gson

fun <T> T.checkAweme(aweme: Aweme? = null, extraMsg: String? = ""): T {
    val e = Exception(extraMsg)
    // A null aweme, or a null result from Gson, puts an empty JSON string in the report.
    val awemeJson = if (aweme != null) innerGson.toJson(aweme) ?: "" else ""
    val stack = e.stackTraceToString()
    // Frame of the code that asked for the check
    val position = if (e.stackTrace.size > 2) {
        e.stackTrace[2].toString()
    } else {
        ""
    }
    AoExceptionReporter.report(
        ErrorPriority.p0, "aweme_obj_null", position,
        "exception stack:$stack, awemeJson: $awemeJson extraMsg: ${extraMsg ?: ""}", e
    )
    return this
}

private val innerGson by lazy {
    Gson()
}
