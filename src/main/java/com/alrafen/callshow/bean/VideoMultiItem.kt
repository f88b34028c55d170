package com.alrafen.callshow.bean

import unnamed.ItemTyped

/**
 * videoBean may be null; itemType alone tells the items apart.
 */
data class VideoMultiItem(
        val videoBean: VideoBean?,
        override val itemType: Int
): ItemTyped
