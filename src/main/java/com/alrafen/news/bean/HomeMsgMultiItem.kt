package com.alrafen.news.bean

import unnamed.ItemTyped

/**
 * records is typed Any, so readers must cast it; itemType implements ItemTyped.
 */
data class HomeMsgMultiItem(
        val records: Any,
        override val itemType: Int
) : ItemTyped
