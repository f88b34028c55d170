/*
 * Turns a millisecond timestamp into a label, testing bands from newest to oldest: under a minute,
 * under an hour, since midnight today, yesterday, the two days before yesterday, earlier this
 * year, and older. Text comes from string resources. Clock times and dates use static formatters
 * that share the default locale read when the class loads.
 */
package com.bytedance.awemeopen;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class TimeTextFormatter {
    public static Locale locale = Locale.getDefault();
    public static final SimpleDateFormat fullDateFormat = new SimpleDateFormat("yyyy-MM-dd", locale);

    static {
        new SimpleDateFormat("yyyy-MM-dd");
    }

    public static final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", locale);
    public static final SimpleDateFormat monthDayFormat = new SimpleDateFormat("MM-dd", locale);

    /**
     * 根据时间戳格式化相对时间显示
     *
     * @param context 上下文，用于获取文本资源
     * @param timestamp 目标时间戳
     * @return 格式化后的相对时间字符串
     */
    public static String formatRelativeTime(Context context, long timestamp) {
        Calendar calendar = Calendar.getInstance();
        long currentTimeMillis = calendar.getTimeInMillis();
        long timeDiff = currentTimeMillis - timestamp;


        // A timestamp in the future gives a negative difference and also lands here.
        if (timeDiff < 60000) {
            return context.getString(R.string.aos_just_now);
        }


        if (timeDiff < 3600000) {
            // Integer division truncates, so 59 min 59 s shows as 59 minutes.
            long minutes = timeDiff / 60000;
            return context.getString(R.string.aos_minutes_ago, minutes);
        }


        Calendar todayCalendar = Calendar.getInstance();
        todayCalendar.set(Calendar.HOUR_OF_DAY, 0);
        todayCalendar.set(Calendar.MINUTE, 0);
        todayCalendar.set(Calendar.SECOND, 0);
        long startOfToday = todayCalendar.getTimeInMillis();


        // Reached only for differences of at least an hour, so today's labels start at 1 hour.
        // Hours truncate the same way: 2 h 59 min shows as 2.
        if (timestamp >= startOfToday) {
            long hours = timeDiff / 3600000;
            return context.getString(R.string.aos_hours_ago, hours);
        }


        // Moves todayCalendar back to yesterday's midnight. The later add builds on this value, so
        // the order of the two adds matters.
        todayCalendar.add(Calendar.DAY_OF_YEAR, -1);
        long startOfYesterday = todayCalendar.getTimeInMillis();

        Calendar targetCalendar = Calendar.getInstance();
        targetCalendar.setTimeInMillis(timestamp);


        if (timestamp >= startOfYesterday) {
            String yesterday = context.getString(R.string.aos_yesterday);
            String timeText = timeFormat.format(targetCalendar.getTime());
            // The yesterday text and the HH:mm time are concatenated directly.
            return yesterday + timeText;
        }


        // Goes back two more days from yesterday's start, to three days before today's start.
        todayCalendar.add(Calendar.DAY_OF_YEAR, -2);
        long startOfDayBeforeYesterday = todayCalendar.getTimeInMillis();

        if (timestamp >= startOfDayBeforeYesterday) {

            long diffAgo = startOfToday - timestamp;
            // Example: a timestamp 30 hours before today's start gives 30 / 24 = 1, plus 1, which
            // shows as 2 days ago.
            long days = diffAgo / 86400000 + 1;
            return context.getString(R.string.aos_days_ago, days);
        }

        Calendar startOfYearCalendar = Calendar.getInstance();
        startOfYearCalendar.set(Calendar.DAY_OF_YEAR, 1);
        startOfYearCalendar.set(Calendar.HOUR_OF_DAY, 0);
        startOfYearCalendar.set(Calendar.MINUTE, 0);
        startOfYearCalendar.set(Calendar.SECOND, 0);
        long startOfYear = startOfYearCalendar.getTimeInMillis();

        // Anything from January 1 of the current year shows as MM-dd. Earlier years fall through
        // to yyyy-MM-dd.
        if (timestamp >= startOfYear) {
            return monthDayFormat.format(targetCalendar.getTime());
        }

        // 更早的时间显示完整日期（示例：yyyy-MM-dd）
        return fullDateFormat.format(targetCalendar.getTime());
    }

}
