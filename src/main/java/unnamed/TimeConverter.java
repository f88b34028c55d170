/*
 * Converts an object to time values. getMillis ignores its arguments and returns the current
 * system time. computeFields evaluates the first three field types of fieldSet at that time under
 * the given chronology. getChronology always returns the ISO chronology from
 * ISOChronology.akc2clI683, whatever the input.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

import org.joda.time.chrono.BaseChronology;
import org.joda.time.chrono.ISOChronology;

public abstract class TimeConverter implements ClassProvider {

    public long getMillis(Object instant, CalendarSystem chrono) {
        AtomicReference reference = ClockSettings.provider;
        return System.currentTimeMillis();
    }

    public int[] computeFields(DateTimeFieldType2 fieldSet, Object instant, CalendarSystem chrono) {
        final long instantMillis = getMillis(instant, chrono);
        // chrono must be a BaseChronology, or the cast throws ClassCastException.
        final BaseChronology baseChrono = (BaseChronology) chrono;
        int[] fields = new int[3];
        // Only indices 0 to 2 are read, so fieldSet must have at least three field types.
        for (int i = 0; i < 3; i++) {
            DateTimeField2 field = fieldSet.fieldTypeAt(i).fieldFor(baseChrono);
            fields[i] = field.get(instantMillis);
        }
        return fields;
    }

    /**
     * The hint is ignored, and the result is the same as computeFields.
     */
    public int[] computeFieldsWithHint(DateTimeFieldType2 fieldSet, Object instant, CalendarSystem chrono, ParseContext2 hint) {
        return computeFields(fieldSet, instant, chrono);
    }

    public CalendarSystem getChronology(Object object) {
        AtomicReference reference = ClockSettings.provider;
        return ISOChronology.akc2clI683();
    }

    @Override
    public final String toString() {
        // Example: a type named a.B gives "Converter[a.B]", and a null type gives
        // "Converter[null]".
        return InlineHelpers.concat(new StringBuilder("Converter["), getType() == null ? "null" : getType().getName(), "]");
    }
}
