/*
 * Converts java.util.Calendar values for Joda-Time: getMillis reads the calendar's instant, and
 * getChronology builds a Joda chronology from the calendar's time zone and calendar system.
 * INSTANCE is a shared instance.
 */
package unnamed;

import java.util.Calendar;
import java.util.GregorianCalendar;

import org.joda.time.DateTimeZone;
import org.joda.time.Instant;
import org.joda.time.chrono.BuddhistChronology;
import org.joda.time.chrono.GJChronology;
import org.joda.time.chrono.GregorianChronology;
import org.joda.time.chrono.ISOChronology;
import org.joda.time.chrono.JulianChronology;

public final class CalendarConverter extends TimeConverter implements ChronologyConverter {

    public static final CalendarConverter INSTANCE = new CalendarConverter();

    @Override
    public Class getSupportedType() {
        return Calendar.class;
    }

    @Override
    public long getMillis(Object object, ChronologyType chrono) {
        // chrono is ignored, and an object that is not a Calendar throws ClassCastException.
        return ((Calendar) object).getTime().getTime();
    }

    @Override
    public ChronologyType getChronology(Object object) {
        Calendar calendar = (Calendar) object;

        DateTimeZone zone;
        try {
            zone = DateTimeZone.forTimeZone(calendar.getTimeZone());
        } catch (IllegalArgumentException ex) {
            // A zone that Joda cannot map falls back to the default zone instead of failing.
            zone = DateTimeZone.getDefault();
        }

        // Matched by class-name suffix, so a BuddhistCalendar from any package is recognized.
        if (calendar.getClass().getName().endsWith(".BuddhistCalendar")) {
            return BuddhistChronology.getInstance(zone);
        } else if (calendar instanceof GregorianCalendar) {
            GregorianCalendar gcal = (GregorianCalendar) calendar;
            long cutover = gcal.getGregorianChange().getTime();
            // A MIN_VALUE cutover means Gregorian rules for all dates and MAX_VALUE means Julian
            // rules for all dates. The default cutover is passed as null so GJChronology uses its
            // own. The 4 is the minimum number of days in the first week.
            if (cutover == Long.MIN_VALUE) {
                return GregorianChronology.getInstance(zone, 4);
            } else if (cutover == Long.MAX_VALUE) {
                return JulianChronology.getInstance(zone, 4);
            } else {
                return GJChronology.getInstance(
                        zone, cutover == GJChronology.DEFAULT_CUTOVER.getMillis() ? null : new Instant(cutover), 4);
            }
        } else {
            return ISOChronology.getInstance(zone);
        }
    }

}
