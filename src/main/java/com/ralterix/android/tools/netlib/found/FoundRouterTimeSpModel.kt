/*
 * One market-share row; process and rate hold the same share.
 */
package com.ralterix.android.tools.netlib.found

import androidx.annotation.Keep

@Keep
data class FoundRouterTimeSpModel(
        val name:String,
        val process:Float,
        val rate:String,
)
