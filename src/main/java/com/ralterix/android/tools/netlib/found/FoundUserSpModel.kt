/*
 * Holds four string values; @Keep stops shrinkers from removing or renaming the class.
 */
package com.ralterix.android.tools.netlib.found

import androidx.annotation.Keep

@Keep
data class FoundUserSpModel(
    val str1: String,
    val str2: String,
    val str3: String,
    val str4: String
)
