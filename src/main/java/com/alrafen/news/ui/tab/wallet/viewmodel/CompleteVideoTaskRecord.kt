/*
 * Turns a daily task's type into a request parameter and posts it to the video record endpoint,
 * returning the wrapped result.
 */
package com.alrafen.news.ui.tab.wallet.viewmodel

import com.alrafen.news.bean.TaskCenterData
import com.alrafen.news.net.Result
import com.alrafen.news.net.execute
import com.alrafen.news.net.getApi

internal suspend fun completeVideoTaskRecord(dayTask: TaskCenterData.PointDailyTask): Result<*> {
    val parHas = HashMap<String, String>()
    // Task types 6..11 map to video record types "1".."6"
    when (dayTask.type) {
        6 -> parHas["type"] = "1"
        7 -> parHas["type"] = "2"
        8 -> parHas["type"] = "3"
        9 -> parHas["type"] = "4"
        10 -> parHas["type"] = "5"
        11 -> parHas["type"] = "6"
    }
    return execute { getApi().addVideoRecord(parHas) }
}
