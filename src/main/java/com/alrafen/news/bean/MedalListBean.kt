package com.alrafen.news.bean

/** The medals (medal/getMedalList), in three groups. */
data class MedalListBean(
    val today: List<MedalBean> = emptyList(),
    val days: List<MedalBean> = emptyList(),
    val newCustomer: List<MedalBean> = emptyList()
)
