/*
 * One router ranking row; @Keep protects it from code shrinking.
 */
package com.ralterix.android.tools.netlib.found

import androidx.annotation.Keep

@Keep
data class FoundRouterSpModel(
        val img:Int,
        val name:String,
        val start:Float,
        val point:String,
)
