package com.ralterix.android.ad.utils;

/**
 * Holds only DEFAULT_VALUE; the static block runs once, on class load.
 */
public abstract class DateUtilsKt {
    public static final int DEFAULT_VALUE = 0;

    static {
        kotlin.RANI2zTy.tDy(DateUtilsKt$dateFormat$2.INSTANCE);
    }
}
