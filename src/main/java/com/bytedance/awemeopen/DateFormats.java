/*
 * One shared yyyy-MM-dd formatter, built at class load with the default locale of that moment.
 */
package com.bytedance.awemeopen;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class DateFormats {
    public static final SimpleDateFormat DATE_FORMAT;

    static {
        SimpleDateFormat format;
        format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

        DATE_FORMAT = format;
    }
}
