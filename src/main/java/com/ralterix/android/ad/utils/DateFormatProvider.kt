/*
 * Each time the shared instance is invoked, it builds a new year-month-day SimpleDateFormat, typed
 * as Any.
 */
package com.ralterix.android.ad.utils

import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.jvm.functions.Function0

internal class DateFormatProvider : Function0<Any> {

    override fun invoke(): Any {
        return SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
    }

    internal companion object {
        val instance = DateFormatProvider()
    }
}
