/*
 * Holds a zero default constant and, on class load, asks Kotlin's lazy for the DateFormatProvider
 * instance.
 */
package com.ralterix.android.ad.utils;

public abstract class DateUtilsKt {
    public static final int DEFAULT_VALUE = 0;

    static {
        kotlin.LazyKt.lazy(DateFormatProvider.Companion.getInstance());
    }
}
