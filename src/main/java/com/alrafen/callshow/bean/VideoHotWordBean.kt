package com.alrafen.callshow.bean

import unnamed.NameAlias

/**
 * Holds a single hot word, aliased as "w".
 */
data class VideoHotWordBean(
    @NameAlias("w")
    val hotWord:String
)
