package com.alrafen.news.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * records is typed Any, so readers must cast it; itemType implements ItemTyped.
 */
data class HomeMsgMultiItem(
        val records: Any,
        override val itemType: Int
) : MultiItemEntity
