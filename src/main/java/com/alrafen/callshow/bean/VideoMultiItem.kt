/*
 * Pairs an optional VideoBean with the itemType that picks its list row.
 */
package com.alrafen.callshow.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class VideoMultiItem(
        val videoBean: VideoBean?,
        override val itemType: Int
): MultiItemEntity
