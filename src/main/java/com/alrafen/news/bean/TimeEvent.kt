package com.alrafen.news.bean

/**
 * 定义事件类的实体，携带数据
 */
data class TimeEvent(var totalSeconds: Long)
