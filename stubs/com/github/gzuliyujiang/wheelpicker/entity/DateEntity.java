// Stand-in for AndroidPicker's (gzu-liyujiang, JitPack only) DateEntity: a year/month/day
// (month 1-12), with the factory and setter names the callers use.
package com.github.gzuliyujiang.wheelpicker.entity;

import java.util.Calendar;

public class DateEntity {
    private int year;
    private int month;
    private int day;

    /** A date: month 1-12. */
    public static DateEntity target(int year, int month, int day) {
        DateEntity entity = new DateEntity();
        entity.year = year;
        entity.month = month;
        entity.day = day;
        return entity;
    }

    /** Today by the device clock. */
    public static DateEntity today() {
        Calendar c = Calendar.getInstance();
        return target(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
    }

    public int getYear() { return year; }
    public int getMonth() { return month; }
    public int getDay() { return day; }
    public void setYear(int year) { this.year = year; }
    public void setMonth(int month) { this.month = month; }
    public void setDay(int day) { this.day = day; }

    /** Days since 1970-01-01 (UTC), for comparing dates. */
    long toEpochDay() {
        return java.time.LocalDate.of(year, month, day).toEpochDay();
    }
}
