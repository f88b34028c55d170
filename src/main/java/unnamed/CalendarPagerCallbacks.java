/*
 * Operations a calendar pager exposes: scrolling to a month position, mapping Joda LocalDate
 * values to indexes, refreshing, and reporting pivot, initial and current-page dates and date
 * lists.
 */
package unnamed;

import java.util.List;

import org.joda.time.LocalDate;

public interface CalendarPagerCallbacks {
    void scrollToPosition(int monthPosition);
    int indexOf(LocalDate date);
    void refreshCalendar();
    LocalDate getMiddleLocalDate();
    LocalDate getPivotDate();
    int getPivotDistanceFromTop();
    LocalDate getPagerInitialDate();
    LocalDate getCurrPagerFirstDate();
    List getCurrPagerDateList();
    List getCurrPagerCheckDateList();
}
