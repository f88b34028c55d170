package com.alrafen.news.ui.tab.homepage

import com.alrafen.news.bean.CenterInfoBean
import com.alrafen.news.net.Result
import unnamed.PointHolder.continuityDays
import unnamed.PointHolder.taskCenterData

/**
 * Failure results are ignored; shared state and onSuccess stay untouched.
 */
suspend fun handleCenterInfo(it: Result<*>, onSuccess: () -> Unit) {
    if (it is Result.Success) {
        val data = it.data as CenterInfoBean
        taskCenterData.signed = data.signed
        taskCenterData.doubleSigned = data.doubleSigned
        continuityDays = data.continuityDays
        // Runs only after the sign-in flags and continuityDays are updated.
        onSuccess()
    }
}
