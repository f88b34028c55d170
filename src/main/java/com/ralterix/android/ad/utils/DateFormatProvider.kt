package com.ralterix.android.ad.utils

import java.text.SimpleDateFormat
import java.util.Locale
import unnamed.ZeroArgFunction

internal class DateFormatProvider : ZeroArgFunction {

    override fun invoke(): Any {
        // A fresh formatter per call means callers never share a SimpleDateFormat.
        return SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
    }

    internal companion object {
        val instance = DateFormatProvider()
    }
}
