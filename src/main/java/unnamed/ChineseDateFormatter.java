/*
 * Date formatter that takes the superclass text for a year, month or day and passes it, with the
 * matching unit 年, 月 or 日 and a fresh StringBuilder, to StringFormatter.appendSuffix.
 */
package unnamed;

public final class ChineseDateFormatter extends CalendarFormatter {

    public ChineseDateFormatter(int minSelectableDateType) {
        super(minSelectableDateType);
    }

    @Override
    public String formatYear(int year) {
        return StringFormatter.appendSuffix(new StringBuilder(), super.formatYear(year), "年");
    }

    @Override
    public String formatMonth(int month) {
        return StringFormatter.appendSuffix(new StringBuilder(), super.formatMonth(month), "月");
    }

    @Override
    public String formatDay(int day) {
        return StringFormatter.appendSuffix(new StringBuilder(), super.formatDay(day), "日");
    }
}
