/*
 * Singleton converter that takes a DateTimeFieldType2 source and yields its chronology, or a
 * validated array of three field values. getChronology falls back to ISOChronology.akc2clI683()
 * when the source has none. computeFields reads the three values named by the target type and
 * checks them in two passes. The first pass checks each field's fixed minimum and maximum, and the
 * second checks limits that may depend on all three values. It throws IllegalFieldValueException
 * at the first value out of range.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

import org.joda.time.IllegalFieldValueException;
import org.joda.time.chrono.ISOChronology;

public final class DateTimeValidator extends TimeConverter implements Converter {
    public static final DateTimeValidator INSTANCE = new DateTimeValidator();

    @Override
    public final Chronology getChronology(Object object) {
        Chronology chronology = ((DateTimeFieldType2) object).getChronology();
        AtomicReference atomicReference = DateTimeUtil.sharedRef;
        return chronology == null ? ISOChronology.akc2clI683() : chronology;
    }

    @Override
    public final int[] computeFields(DateTimeFieldType2 dateTimeFieldType2, Object object, Chronology chronology) {
        DateTimeFieldType2 source = (DateTimeFieldType2) object;
        // Dereferences the target type first, so a null argument throws NullPointerException
        // before any value is read.
        dateTimeFieldType2.getClass();
        // The count is fixed at three, so the target type must supply at least three field types
        // and fields.
        int[] values = new int[3];
        for (int i = 0; i < 3; i++) {
            values[i] = source.getValue(dateTimeFieldType2.getFieldTypeAt(i));
        }
        for (int i2 = 0; i2 < 3; i2++) {
            int value = values[i2];
            // Fields come from the target type's own chronology at each step.
            OptionalSlot field = dateTimeFieldType2.getField(i2, dateTimeFieldType2.getChronology());
            // A value below the minimum reports that minimum with a null upper bound, and a value
            // above the maximum reports the reverse.
            if (value < field.getMinimumValue()) {
                throw new IllegalFieldValueException(field.getFieldType(), Integer.valueOf(value), Integer.valueOf(field.getMinimumValue()), null);
            } else if (value > field.getMaximumValue()) {
                throw new IllegalFieldValueException(field.getFieldType(), Integer.valueOf(value), null, Integer.valueOf(field.getMaximumValue()));
            }
        }
        // Runs only after every value passed its fixed range, so the bounds computed from the
        // whole values array are based on in-range neighbours.
        for (int i4 = 0; i4 < 3; i4++) {
            int value = values[i4];
            OptionalSlot field = dateTimeFieldType2.getField(i4, dateTimeFieldType2.getChronology());
            if (value < field.getMinimumValueFor(dateTimeFieldType2, values)) {
                throw new IllegalFieldValueException(field.getFieldType(), Integer.valueOf(value), Integer.valueOf(field.getMinimumValueFor(dateTimeFieldType2, values)), null);
            } else if (value > field.getMaximumValueFor(dateTimeFieldType2, values)) {
                throw new IllegalFieldValueException(field.getFieldType(), Integer.valueOf(value), null, Integer.valueOf(field.getMaximumValueFor(dateTimeFieldType2, values)));
            }
        }
        return values;
    }

    @Override
    public final Class getValueClass() {
        return DateTimeFieldType2.class;
    }
}
