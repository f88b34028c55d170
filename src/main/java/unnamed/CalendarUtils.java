/*
 * Builds a CalendarDate for one day: it stores the date and its lunar data from DebugLog.getLunar,
 * then fills in a solar term name, a Gregorian holiday name and a lunar holiday name. Solar terms
 * are looked up in two parallel lists held in static fields of RANI2zTy, so every call shares them
 * and they describe one year at a time; a call for another year refills both. The two smaller
 * methods each derive a LocalDate from the given one through the property returned by OClwxoWS.
 */
package unnamed;

import com.necer.entity.CalendarDate;
import com.necer.entity.Lunar;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.LocalDate;

public abstract class CalendarUtils {
    /**
     * Reads the date parts once and fetches lunar data for both this date and nextDay up front;
     * nextDay's lunar month is used only by the last lunar holiday check.
     */
    public static CalendarDate getCalendarDate(LocalDate localDate) {
        CalendarDate calendarDate = new CalendarDate();
        int year = localDate.JmLrxx70x();
        int month = localDate.r9stbM0DZa();
        int day = localDate.d67lm8z();
        Lunar lunar = DebugLog.getLunar(year, month, day);
        LocalDate nextDay = localDate.PnV(1);
        Lunar nextDayLunar = DebugLog.getLunar(nextDay.JmLrxx70x(), nextDay.r9stbM0DZa(), nextDay.d67lm8z());
        calendarDate.lunar = lunar;
        calendarDate.localDate = localDate;

        // Month is padded to two digits but day is not, so March 5 gives "035" and December 21
        // gives "1221"; the solar term lookup compares this exact string.
        String monthText = month < 10 ? "0" + month : "" + month;
        String dateKey = monthText + day;

        // The solar term tables are rebuilt only when the year changes
        if (year != com.necer.utils.RANI2zTy.wYTmP4pU) {
            // The year is recorded before the lists are filled, so a later call for the same year
            // skips this block and reuses the lists.
            com.necer.utils.RANI2zTy.wYTmP4pU = year;

            // Existing lists are cleared in place rather than replaced, so every reference to the
            // old list objects sees the new contents.
            ArrayList arrayList = com.necer.utils.RANI2zTy.DbXmLKN;
            if (arrayList != null) {
                arrayList.clear();
            } else {
                com.necer.utils.RANI2zTy.DbXmLKN = new ArrayList();
            }
            ArrayList arrayList2 = com.necer.utils.RANI2zTy.PaLFc;
            if (arrayList2 != null) {
                arrayList2.clear();
            } else {
                com.necer.utils.RANI2zTy.PaLFc = new ArrayList();
            }
            // Each name added to PaLFc is followed by one appendAndCollect call into DbXmLKN, and
            // the lookup below takes an index in DbXmLKN and reads the name at that same index in
            // PaLFc, so each name and its call must stay together and in this order.
            com.necer.utils.RANI2zTy.PaLFc.add("立春");
            LogStringUtils.appendAndCollect(year, "LICHUN", new StringBuilder("02"), com.necer.utils.RANI2zTy.DbXmLKN);
            com.necer.utils.RANI2zTy.PaLFc.add("雨水");
            LogStringUtils.appendAndCollect(year, "YUSHUI", new StringBuilder("02"), com.necer.utils.RANI2zTy.DbXmLKN);
            com.necer.utils.RANI2zTy.PaLFc.add("惊蛰");
            LogStringUtils.appendAndCollect(year, "JINGZHE", new StringBuilder("03"), com.necer.utils.RANI2zTy.DbXmLKN);
            com.necer.utils.RANI2zTy.PaLFc.add("春分");
            LogStringUtils.appendAndCollect(year, "CHUNFEN", new StringBuilder("03"), com.necer.utils.RANI2zTy.DbXmLKN);
            com.necer.utils.RANI2zTy.PaLFc.add("清明");
            LogStringUtils.appendAndCollect(year, "QINGMING", new StringBuilder("04"), com.necer.utils.RANI2zTy.DbXmLKN);
            com.necer.utils.RANI2zTy.PaLFc.add("谷雨");
            LogStringUtils.appendAndCollect(year, "GUYU", new StringBuilder("04"), com.necer.utils.RANI2zTy.DbXmLKN);
            com.necer.utils.RANI2zTy.PaLFc.add("立夏");
            LogStringUtils.appendAndCollect(year, "LIXIA", new StringBuilder("05"), com.necer.utils.RANI2zTy.DbXmLKN);
            com.necer.utils.RANI2zTy.PaLFc.add("小满");
            LogStringUtils.appendAndCollect(year, "XIAOMAN", new StringBuilder("05"), com.necer.utils.RANI2zTy.DbXmLKN);
            com.necer.utils.RANI2zTy.PaLFc.add("芒种");
            LogStringUtils.appendAndCollect(year, "MANGZHONG", new StringBuilder("06"), com.necer.utils.RANI2zTy.DbXmLKN);
            com.necer.utils.RANI2zTy.PaLFc.add("夏至");
            LogStringUtils.appendAndCollect(year, "XIAZHI", new StringBuilder("06"), com.necer.utils.RANI2zTy.DbXmLKN);
            com.necer.utils.RANI2zTy.PaLFc.add("小暑");
            LogStringUtils.appendAndCollect(year, "XIAOSHU", new StringBuilder("07"), com.necer.utils.RANI2zTy.DbXmLKN);
            com.necer.utils.RANI2zTy.PaLFc.add("大暑");
            LogStringUtils.appendAndCollect(year, "DASHU", new StringBuilder("07"), com.necer.utils.RANI2zTy.DbXmLKN);
            com.necer.utils.RANI2zTy.PaLFc.add("立秋");
            LogStringUtils.appendAndCollect(year, "LIQIU", new StringBuilder("08"), com.necer.utils.RANI2zTy.DbXmLKN);
            com.necer.utils.RANI2zTy.PaLFc.add("处暑");
            LogStringUtils.appendAndCollect(year, "CHUSHU", new StringBuilder("08"), com.necer.utils.RANI2zTy.DbXmLKN);
            com.necer.utils.RANI2zTy.PaLFc.add("白露");
            LogStringUtils.appendAndCollect(year, "BAILU", new StringBuilder("09"), com.necer.utils.RANI2zTy.DbXmLKN);
            com.necer.utils.RANI2zTy.PaLFc.add("秋分");
            LogStringUtils.appendAndCollect(year, "QIUFEN", new StringBuilder("09"), com.necer.utils.RANI2zTy.DbXmLKN);
            com.necer.utils.RANI2zTy.PaLFc.add("寒露");
            LogStringUtils.appendAndCollect(year, "HANLU", new StringBuilder("10"), com.necer.utils.RANI2zTy.DbXmLKN);
            com.necer.utils.RANI2zTy.PaLFc.add("霜降");
            LogStringUtils.appendAndCollect(year, "SHUANGJIANG", new StringBuilder("10"), com.necer.utils.RANI2zTy.DbXmLKN);
            com.necer.utils.RANI2zTy.PaLFc.add("立冬");
            LogStringUtils.appendAndCollect(year, "LIDONG", new StringBuilder("11"), com.necer.utils.RANI2zTy.DbXmLKN);
            com.necer.utils.RANI2zTy.PaLFc.add("小雪");
            LogStringUtils.appendAndCollect(year, "XIAOXUE", new StringBuilder("11"), com.necer.utils.RANI2zTy.DbXmLKN);
            com.necer.utils.RANI2zTy.PaLFc.add("大雪");
            LogStringUtils.appendAndCollect(year, "DAXUE", new StringBuilder("12"), com.necer.utils.RANI2zTy.DbXmLKN);
            com.necer.utils.RANI2zTy.PaLFc.add("冬至");
            LogStringUtils.appendAndCollect(year, "DONGZHI", new StringBuilder("12"), com.necer.utils.RANI2zTy.DbXmLKN);
            com.necer.utils.RANI2zTy.PaLFc.add("小寒");
            LogStringUtils.appendAndCollect(year, "XIAOHAN", new StringBuilder("01"), com.necer.utils.RANI2zTy.DbXmLKN);
            com.necer.utils.RANI2zTy.PaLFc.add("大寒");
            LogStringUtils.appendAndCollect(year, "DAHAN", new StringBuilder("01"), com.necer.utils.RANI2zTy.DbXmLKN);
        }
        // A date that is no term gets null, while the two holiday fields below use an empty string
        // when nothing matches; indexOf picks the first entry if a key occurs twice.
        calendarDate.solarTerm = com.necer.utils.RANI2zTy.DbXmLKN.contains(dateKey)
                ? (String) com.necer.utils.RANI2zTy.PaLFc.get(com.necer.utils.RANI2zTy.DbXmLKN.indexOf(dateKey)) : null;
        List holidays = HolidayList.holidays;

        String solarHoliday;
        // Each branch names a fixed month and day, except April, where Qingming depends on the
        // year.
        if (month == 1 && day == 1) {
            solarHoliday = "元旦";
        } else if (month == 2 && day == 14) {
            solarHoliday = "情人节";
        } else if (month == 3 && day == 8) {
            solarHoliday = "妇女节";
        } else if (month == 3 && day == 12) {
            solarHoliday = "植树节";
        } else if (month == 3 && day == 15) {
            solarHoliday = "消费者";
        } else if (month == 4) {
            if (day == 1) {
                solarHoliday = "愚人节";
            } else if (day >= 4 && day <= 6) {
                // Years up to 1999 count from 1900 with constant 5.59, later years from 2000 with
                // 4.81; yearOffset / 4 is integer division and the cast truncates the sum. For
                // 1990: 90 * 0.2422 = 21.798, plus 5.59 is 27.388, minus 22 gives 5.388, so April
                // 5 matches.
                if (year <= 1999) {
                    int yearOffset = year - 1900;
                    if ((int) (yearOffset * 0.2422d + 5.59d - yearOffset / 4) != day) {
                        solarHoliday = "";
                    } else {
                        solarHoliday = "清明节";
                    }
                } else {
                    int yearOffset = year - 2000;
                    // For 2024: 24 * 0.2422 = 5.8128, plus 4.81 is 10.6228, minus 24 / 4 = 6 gives
                    // 4.6228, truncated to 4, so April 4 is named and April 5 and 6 get an empty
                    // string.
                    if ((int) (yearOffset * 0.2422d + 4.81d - yearOffset / 4) != day) {
                        solarHoliday = "";
                    } else {
                        solarHoliday = "清明节";
                    }
                }
            } else {
                solarHoliday = "";
            }
        } else if (month == 5 && day == 1) {
            solarHoliday = "劳动节";
        } else if (month == 5 && day == 4) {
            solarHoliday = "青年节";
        } else if (month == 6 && day == 1) {
            solarHoliday = "儿童节";
        } else if (month == 7 && day == 1) {
            solarHoliday = "建党节";
        } else if (month == 8 && day == 1) {
            solarHoliday = "建军节";
        } else if (month == 9 && day == 10) {
            solarHoliday = "教师节";
        } else if (month == 10 && day == 1) {
            solarHoliday = "国庆节";
        } else {
            solarHoliday = "";
        }
        calendarDate.solarHoliday = solarHoliday;

        // Checks run in order and the first match wins; a day matching none keeps the empty
        // string.
        int lunarMonth = lunar.lunarMonth;
        int lunarDay = lunar.lunarDay;
        String lunarHoliday = "";
        if (lunarMonth == 1 && lunarDay == 1) {
            lunarHoliday = "春节";
        } else if (lunarMonth == 1 && lunarDay == 15) {
            lunarHoliday = "元宵节";
        } else if (lunarMonth == 2 && lunarDay == 2) {
            lunarHoliday = "龙抬头";
        } else if (lunarMonth == 5 && lunarDay == 5) {
            lunarHoliday = "端午节";
        } else if (lunarMonth == 7 && lunarDay == 7) {
            lunarHoliday = "七夕";
        } else if (lunarMonth == 7 && lunarDay == 15) {
            lunarHoliday = "中元节";
        } else if (lunarMonth == 8 && lunarDay == 15) {
            lunarHoliday = "中秋节";
        } else if (lunarMonth == 9 && lunarDay == 9) {
            lunarHoliday = "重阳节";
        } else if (lunarMonth == 12 && lunarDay == 8) {
            lunarHoliday = "腊八节";
        } else if (lunarMonth == 12 && lunarDay == 23) {
            lunarHoliday = "小年";
        } else if (lunarMonth == 12 && lunarMonth != nextDayLunar.lunarMonth) {
            // last day of the twelfth lunar month
            lunarHoliday = "除夕";
        }
        calendarDate.lunarHoliday = lunarHoliday;
        return calendarDate;
    }

    /**
     * Returns the argument itself when tDy().I5 applied to the property's I5() value equals 7;
     * otherwise returns the date built by V0ra().TiSCKXw().
     */
    public static LocalDate getWeekendDate(LocalDate localDate) {
        LocalDate.Property property = localDate.OClwxoWS();
        if (property.tDy().I5(property.I5()) == 7) {
            return localDate;
        }
        return localDate.V0ra().TiSCKXw();
    }

    /**
     * Asks the property's field (tDy) for zC of the current value, then sets that value into the
     * property's own date through QHUb6mGte with the date's Goo4U6 value and wraps the result with
     * Ex1H8W.
     */
    public static LocalDate getMonthEnd(LocalDate localDate) {
        LocalDate localDate2 = localDate;
        LocalDate.Property property = localDate2.OClwxoWS();
        int maxValue = property.tDy().zC(property.I5());
        LocalDate localDate3 = property.wYTmP4pU;
        return localDate3.Ex1H8W(property.DbXmLKN.QHUb6mGte(maxValue, localDate3.Goo4U6()));
    }
}
