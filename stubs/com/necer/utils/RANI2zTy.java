// Stand-in for the NCalendar library's (com.necer.ncalendar) solar-term utility, which no registry
// serves under this name. Only the member the app calls: the day of month of a solar term.
package com.necer.utils;

public final class RANI2zTy {
    private static final String[] TERMS = {"XIAOHAN", "DAHAN", "LICHUN", "YUSHUI", "JINGZHE", "CHUNFEN",
            "QINGMING", "GUYU", "LIXIA", "XIAOMAN", "MANGZHONG", "XIAZHI", "XIAOSHU", "DASHU", "LIQIU",
            "CHUSHU", "BAILU", "QIUFEN", "HANLU", "SHUANGJIANG", "LIDONG", "XIAOXUE", "DAXUE", "DONGZHI"};
    /** The C constants of the common 21st-century solar-term formula, in TERMS order. */
    private static final double[] C = {5.4055, 20.12, 3.87, 18.73, 5.63, 20.646, 4.81, 20.1, 5.52, 21.04,
            5.678, 21.37, 7.108, 22.83, 7.5, 23.13, 7.646, 23.042, 8.318, 23.438, 7.438, 22.36, 7.18, 21.94};

    private RANI2zTy() {
    }

    /** The two-digit day of month on which the named solar term falls in the given year. */
    public static String RANI2zTy(int year, String term) {
        int i = java.util.Arrays.asList(TERMS).indexOf(term);
        int y = year % 100;
        int leap = i < 4 ? (y - 1) / 4 : y / 4;
        int day = (int) Math.floor(y * 0.2422 + C[Math.max(i, 0)]) - leap;
        return day < 10 ? "0" + day : String.valueOf(day);
    }
}
