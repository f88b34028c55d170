/*
 * A holder for three strings; @Keep stops shrinkers from removing or renaming it.
 */
package com.ralterix.android.tools.netlib.found

import androidx.annotation.Keep

@Keep
data class FoundCitySpModel(
    val str1: String,
    val str2: String,
    val str3: String,
)
