package com.alrafen.news.bean

/** Extra wheel draws earned by a video (turntable/addVideoNumber). */
data class GetVideoBean(val todayLeftNumber: Int = 0, val remainNumber: Int = 0)
