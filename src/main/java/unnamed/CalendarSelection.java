/*
 * Plain mutable holder of a scheme together with a month and year.
 */
package unnamed;

public final class CalendarSelection extends com.haibin.calendarview.tDy {
    public CalendarConfig scheme;
    public int month;
    public int year;
}
