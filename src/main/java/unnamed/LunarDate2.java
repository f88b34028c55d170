/*
 * Value holder for one lunar month, with toString building a Chinese label.
 */
package unnamed;

public final class LunarDate2 {

    public int year;

    /**
     * 农历月，闰月为负数，比如闰五月，则month=-5
     */
    public int month;

    /**
     * 该月天数
     */
    public int day;

    public double julianDay;

    @Override
    public final String toString() {
        // For month -5, Math.abs picks MONTH[5] and the negative sign adds the leap prefix.
        return year + "年" + (month < 0 ? "闰" : "") + com.nlf.calendar.util.LunarUtil.MONTH[Math.abs(month)]
                + "月(" + day + "天)";
    }
}
