/*
 * Converts a Julian day number into a calendar date and time of day, keeping the parts as fields
 * plus a Calendar built from them. fromJulianDay splits the number into a whole day and a day
 * fraction. It turns the day into year, month and day, and the fraction into hours, minutes and
 * seconds; the string methods format those fields.
 */
package unnamed;

import java.util.Calendar;

public final class JulianDate {
    public int year;
    public int month;
    public int day;
    public int hour;
    public int minute;
    public int second;
    public Calendar calendar;

    public static JulianDate fromJulianDay(double julianDay) {
        final JulianDate result = new JulianDate();
        // Adding 0.5 moves the day start from noon to midnight. For example, 2451545.0 gives day
        // 2451545 with fraction 0.5, which ends as 2000-01-01 12:00:00.
        int dayNumber = (int) (julianDay + 0.5);

        double dayValue = dayNumber;
        double fraction = julianDay + 0.5 - dayValue;
        // If the fraction rounds up to a full 86400 seconds, the time rolls into the next day at
        // 00:00:00 instead of showing hour 24.
        if (Math.round(fraction * 86400.0) >= 86400) {
            dayNumber++;
            dayValue = dayNumber;
            fraction = 0.0;
        }
        // Day numbers from 2299161 on use the Gregorian correction
        if (dayNumber >= 2299161) {
            final int alpha = (int) ((dayValue - 1.86721625E06) / 36524.25);
            dayNumber += alpha + 1 - (int) (alpha / 4.0);
        }
        int dayCount = dayNumber + 1524;
        int yearCount = (int) ((dayCount - 122.1) / 365.25);
        dayCount -= (int) (365.25 * yearCount);
        int monthCount = (int) (dayCount / 30.601);
        int dayOfMonth = dayCount - (int) (30.601 * monthCount);
        int resultYear;
        int resultMonth;
        // Month counts 14 and 15 mean January and February, which take the smaller year offset; in
        // the example above, count 14 gives month 1 of year 2000.
        if (monthCount > 13) {
            yearCount -= 4715;
            monthCount = monthCount - 13;
            resultYear = yearCount;
            resultMonth = monthCount;
        } else {
            yearCount -= 4716;
            monthCount = monthCount - 1;
            resultYear = yearCount;
            resultMonth = monthCount;
        }
        // The day fraction is rounded to whole seconds, then split into hours, minutes and
        // seconds; 0.5 gives 12:00:00.
        final int totalSeconds = (int) Math.round(fraction * 86400.0);
        final int resultHour = totalSeconds / 3600;
        final int resultMinute = totalSeconds / 60 % 60;
        final int round = totalSeconds % 60;
        result.calendar = CalendarUtils.createCalendar(resultYear, resultMonth, dayOfMonth, resultHour, resultMinute, round);
        result.year = resultYear;
        result.month = resultMonth;
        result.day = dayOfMonth;
        result.hour = resultHour;
        result.minute = resultMinute;
        result.second = round;
        return result;
    }

    public final String toTimeString() {
        return toDateString() + " " + String.format("%02d:%02d:%02d", this.hour, this.minute, this.second);
    }

    public final String toDateString() {
        return String.format("%04d-%02d-%02d", this.year, this.month, this.day);
    }

    @Override
    public final String toString() {
        return toDateString();
    }
}
