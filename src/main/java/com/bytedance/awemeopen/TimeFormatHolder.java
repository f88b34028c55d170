/*
 * Formats a duration given in seconds as mm:ss or hh:mm:ss through one shared TimeFormatter.
 */
package com.bytedance.awemeopen;

import unnamed.StringFormatter;

// 时间格式化
public final class TimeFormatHolder {
    public static final TimeFormatter instance;

    static {
        instance = new TimeFormatter();
    }

    public static final class TimeFormatter {
        /**
         * Pads values below 10 with one leading zero: 5 gives 05, while 42 stays 42.
         */
        public final String twoDigit(int value) {
            return value < 10 ? "0" + value : String.valueOf(value);
        }

        public final String formatDuration(int time) {
            String minutes;
            if (time < 3600) {
                // < 3600 秒时按 mm:ss 格式化
                minutes = twoDigit(time / 60) + ":" + twoDigit(time % 60);
            } else {
                // >= 3600 秒时按 hh:mm:ss 格式化
                int hours = time / 3600;
                int remainder = time % 3600;
                // The remainder is below 3600, so the recursion runs only once: 3725 splits into 1
                // hour and 125 seconds, giving 01:02:05. Hours above 99 print in full, so 360000
                // gives 100:00:00.
                minutes = twoDigit(hours) + ":" + formatDuration(remainder);
            }
            return minutes;
        }
    }
}
