package com.alrafen.news.bean

/** The scratch cards (scratchCard/getScratchCardList). */
data class ScratchCardListBean(
    val scratchCardCountdown: Long = 0,
    val scratchCardParams: List<ScratchCardParamBean> = emptyList()
)
