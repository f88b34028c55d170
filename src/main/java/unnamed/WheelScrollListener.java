/*
 * Reacts to a date picker's wheels scrolling by rebuilding the month wheel and the day choices
 * held in a shared DateWheelHelper. A year scroll stores the new year in picker.minYear, swaps the
 * month adapter for the range allowed in that year, clamps the month index and then calls
 * setupDays. A month scroll reads that stored year and only calls setupDays. Which bounds apply
 * depends on whether the range holds one year, or the year is startYear, maxYear or one in
 * between. The month branch therefore relies on minYear already holding the selected year.
 */
package unnamed;

import java.util.List;

public final class WheelScrollListener implements ScrollListener {
    public final int mode;
    public final DateWheelHelper picker;
    /**
     * Both lists are passed on unchanged to every setupDays call.
     */
    public final List firstItems;
    public final List secondItems;

    public WheelScrollListener(DateWheelHelper picker, List firstItems, List secondItems, int mode) {
        this.mode = mode;
        this.picker = picker;
        this.firstItems = firstItems;
        this.secondItems = secondItems;
    }

    // Mode 0 reacts to the year wheel, any other mode to the month wheel.
    @Override
    public final void onScrolled(int newValute) {
        int i = this.mode;
        DateWheelHelper picker = this.picker;
        // Stays 1; the month branch subtracts it, so index plus one minus one leaves index plus
        // monthOffset.
        int dayValueIdx = 1;
        switch (i) {
            case 0:
                // The wheel position counts from startYear: startYear 2020 with index 3 gives
                // 2023.
                int newYear = newValute + picker.startYear;
                picker.minYear = newYear;
                int firstIdx = picker.monthWheel.getCurrentItem();
                int monthValueIdx;
                // One-year range: months run from monthOffset to yearCount, and either end can
                // narrow the day arguments.
                if (picker.startYear == picker.maxYear) {
                    picker.monthWheel.setAdapter(new BatteryStatusRange(picker.monthOffset, picker.yearCount, 2));
                    // The old index may exceed the new adapter; if the adapter has 4 items, index
                    // 9 is clamped to 3 and the wheel is moved there.
                    if (firstIdx > picker.monthWheel.getAdapter().getItemCount() - 1) {
                        firstIdx = picker.monthWheel.getAdapter().getItemCount() - 1;
                        picker.monthWheel.setCurrentItem(firstIdx);
                    }
                    monthValueIdx = firstIdx + picker.monthOffset;
                    // Equal ends mean a single month, so dayOffset and pendingValue both apply;
                    // otherwise only the matching end replaces 1 or 31.
                    if (picker.monthOffset == picker.yearCount) {
                        DateWheelHelper.setupDays(picker, newYear, monthValueIdx, picker.dayOffset, picker.pendingValue, this.firstItems, this.secondItems);
                    } else if (monthValueIdx == picker.monthOffset) {
                        DateWheelHelper.setupDays(picker, newYear, monthValueIdx, picker.dayOffset, 31, this.firstItems, this.secondItems);
                    } else if (monthValueIdx == picker.yearCount) {
                        DateWheelHelper.setupDays(picker, newYear, monthValueIdx, 1, picker.pendingValue, this.firstItems, this.secondItems);
                    } else {
                        DateWheelHelper.setupDays(picker, newYear, monthValueIdx, 1, 31, this.firstItems, this.secondItems);
                    }
                } else if (newYear == picker.startYear) {
                    picker.monthWheel.setAdapter(new BatteryStatusRange(picker.monthOffset, 12, 2));
                    if (firstIdx > picker.monthWheel.getAdapter().getItemCount() - 1) {
                        firstIdx = picker.monthWheel.getAdapter().getItemCount() - 1;
                        picker.monthWheel.setCurrentItem(firstIdx);
                    }
                    monthValueIdx = firstIdx + picker.monthOffset;
                    if (monthValueIdx == picker.monthOffset) {
                        DateWheelHelper.setupDays(picker, newYear, monthValueIdx, picker.dayOffset, 31, this.firstItems, this.secondItems);
                    } else {
                        DateWheelHelper.setupDays(picker, newYear, monthValueIdx, 1, 31, this.firstItems, this.secondItems);
                    }
                } else if (newYear == picker.maxYear) {
                    picker.monthWheel.setAdapter(new BatteryStatusRange(1, picker.yearCount, 2));
                    if (firstIdx > picker.monthWheel.getAdapter().getItemCount() - 1) {
                        firstIdx = picker.monthWheel.getAdapter().getItemCount() - 1;
                        picker.monthWheel.setCurrentItem(firstIdx);
                    }
                    monthValueIdx = firstIdx + 1;
                    if (monthValueIdx == picker.yearCount) {
                        DateWheelHelper.setupDays(picker, newYear, monthValueIdx, 1, picker.pendingValue, this.firstItems, this.secondItems);
                    } else {
                        DateWheelHelper.setupDays(picker, newYear, monthValueIdx, 1, 31, this.firstItems, this.secondItems);
                    }
                } else {
                    picker.monthWheel.setAdapter(new BatteryStatusRange(1, 12, 2));
                    // Middle year: the full 1 to 12 month adapter with days 1 to 31, and the index
                    // is used without clamping.
                    monthValueIdx = picker.monthWheel.getCurrentItem() + 1;
                    DateWheelHelper.setupDays(picker, newYear, monthValueIdx, 1, 31, this.firstItems, this.secondItems);
                }
                return;
            default:
                // Month scroll: the wheel index plus 1, then adjusted below through the same cases
                // as the year branch, using the year stored in minYear.
                int monthValueIdx2 = newValute + 1;
                int year;
                if (picker.startYear == picker.maxYear) {
                    monthValueIdx = picker.monthOffset;
                    int monthValutePlus = (monthValueIdx + monthValueIdx2) - dayValueIdx;
                    if (picker.monthOffset == picker.yearCount) {
                        DateWheelHelper.setupDays(picker, picker.minYear, monthValutePlus, picker.dayOffset, picker.pendingValue, this.firstItems, this.secondItems);
                    } else if (picker.monthOffset == monthValutePlus) {
                        DateWheelHelper.setupDays(picker, picker.minYear, monthValutePlus, picker.dayOffset, 31, this.firstItems, this.secondItems);
                    } else if (picker.yearCount == monthValutePlus) {
                        DateWheelHelper.setupDays(picker, picker.minYear, monthValutePlus, 1, picker.pendingValue, this.firstItems, this.secondItems);
                    } else {
                        DateWheelHelper.setupDays(picker, picker.minYear, monthValutePlus, 1, 31, this.firstItems, this.secondItems);
                    }
                } else if (picker.minYear == picker.startYear) {
                    monthValueIdx = picker.monthOffset;
                    monthValueIdx = (monthValueIdx + monthValueIdx2) - dayValueIdx;
                    if (monthValueIdx == picker.monthOffset) {
                        DateWheelHelper.setupDays(picker, picker.minYear, monthValueIdx, picker.dayOffset, 31, this.firstItems, this.secondItems);
                    } else {
                        DateWheelHelper.setupDays(picker, picker.minYear, monthValueIdx, 1, 31, this.firstItems, this.secondItems);
                    }
                } else if (picker.minYear == picker.maxYear) {
                    // Here the month comes from the wheel's current item, and only month yearCount
                    // passes pendingValue.
                    if (monthValueIdx2 == picker.yearCount) {
                        year = picker.minYear;
                        DateWheelHelper.setupDays(picker, year, picker.monthWheel.getCurrentItem() + 1, 1, picker.pendingValue, this.firstItems, this.secondItems);
                    } else {
                        year = picker.minYear;
                        DateWheelHelper.setupDays(picker, year, picker.monthWheel.getCurrentItem() + 1, 1, 31, this.firstItems, this.secondItems);
                    }
                } else {
                    DateWheelHelper.setupDays(picker, picker.minYear, monthValueIdx2, 1, 31, this.firstItems, this.secondItems);
                }
        }
    }
}
