// Stand-in for necer ncalendar's com.necer.calendar.Miui10Calendar (jcenter-only library, not served):
// the month calendar view of the calendar tab; the month grid itself is in the BaseCalendar stand-in.
package com.necer.calendar;

import android.content.Context;
import android.util.AttributeSet;

public class Miui10Calendar extends BaseCalendar {
    public Miui10Calendar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
