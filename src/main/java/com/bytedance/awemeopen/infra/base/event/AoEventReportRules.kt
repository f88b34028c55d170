package com.bytedance.awemeopen.infra.base.event

import org.json.JSONObject

/**
 * The gate every SDK event passes before it goes to the host's event service: an event needs a
 * name to be reported.
 */
object AoEventReportRules {
    @JvmStatic
    fun check(name: String?, params: JSONObject?): Boolean = !name.isNullOrEmpty()
}
