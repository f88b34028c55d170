package com.bytedance.awemeopen

import com.bytedance.awemeopen.domain.login.constant.LoginTriggerSourceType
import com.bytedance.awemeopen.servicesapi.login.AOBaseLoginType

/**
 * Maps the action that asked for a login to the trigger source its login events report.
 */
class LoginTypeMapping {
    fun toTriggerSourceType(type: AOBaseLoginType): LoginTriggerSourceType = when (type) {
        AOBaseLoginType.AOLoginType_LIKE -> LoginTriggerSourceType.like
        AOBaseLoginType.AOLoginType_SHARE -> LoginTriggerSourceType.share
        AOBaseLoginType.AOLoginType_COLLECT -> LoginTriggerSourceType.collect
        AOBaseLoginType.AOLoginType_COLLECT_MIX -> LoginTriggerSourceType.collect_mix
        AOBaseLoginType.AOLoginType_GROUP_FOLLOW, AOBaseLoginType.AOLoginType_PROFILE_FOLLOW -> LoginTriggerSourceType.follow
        AOBaseLoginType.AOLoginType_ECOM_ANCHOR -> LoginTriggerSourceType.anchor_click
        AOBaseLoginType.AOLoginType_CLICK_REPORT -> LoginTriggerSourceType.report
    }

    companion object {
        @JvmField
        val instance = LoginTypeMapping()
    }
}
