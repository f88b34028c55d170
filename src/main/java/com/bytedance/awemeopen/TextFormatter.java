/*
 * Formats counts for display. Negatives become "0" and values below 10,000 print as they are.
 * Larger values are divided by 10,000, or by 100,000,000 from 100,000,000 up, and rounded half-up
 * to one decimal before the unit is appended. Example: 15,550 / 10,000 = 1.555, shown as 1.6.
 */
package com.bytedance.awemeopen;

import java.math.BigDecimal;
import java.math.RoundingMode;

import kotlin.jvm.internal.Intrinsics;
import unnamed.LogStringUtils;

/**
 * 计数文本格式化
 */
public final class TextFormatter {
    public static final TextFormatter formatter = new TextFormatter();

    public final String formatScaled(long value, long factor, String unit) {
        String bd = new BigDecimal(value).divide(new BigDecimal(factor), 1, RoundingMode.HALF_UP).toString();
        Intrinsics.checkNotNullExpressionValue(bd, "bd.toString()");
        return bd + unit;
    }

    public final String formatCount(long value) {
        if (value < 0) {
            return String.valueOf(0);
        } else if (value < 10000) {
            return String.valueOf(value);
        } else if (value < 100000000) {
            String it = formatScaled(value, 10000, "");
            return Intrinsics.areEqual(it, "") ? "" : it + "";
        } else {
            return formatScaled(value, 100000000, "");
        }
    }
}
