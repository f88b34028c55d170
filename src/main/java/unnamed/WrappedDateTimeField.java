/*
 * Abstract Joda-style date-time field bound to one DateTimeFieldType. It builds most operations
 * from get, setValue, roundFloor, getMinimumValue, getMaximumValue and getDurationField, which it
 * calls but does not define here. Arithmetic and differences go to the duration field. Text is
 * produced through convertToText as plain decimal integers and parsed through parseFieldValue.
 * Every rounding mode is derived from roundFloor.
 */
package unnamed;

import java.util.Locale;

import org.joda.time.DateTimeFieldType;
import org.joda.time.IllegalFieldValueException;

public abstract class WrappedDateTimeField extends OptionalSlot {
    public final DateTimeFieldType fieldType;

    /**
     * 构造
     *
     * @param fieldType the DateTimeFieldType this field uses
     * @throws IllegalArgumentException if the field type is null
     */
    public WrappedDateTimeField(DateTimeFieldType fieldType) {
        // A null type is rejected at construction, so getType, getName and toString can
        // dereference fieldType without checks.
        if (fieldType == null) {
            throw new IllegalArgumentException("The type must not be null");
        }
        this.fieldType = fieldType;
    }

    /**
     * 获取field类型
     *
     * @return the field type
     */
    @Override
    public final DateTimeFieldType getType() {
        return fieldType;
    }

    /**
     * 获取名称
     *
     * @return the name of the field certainly
     */
    @Override
    public final String getName() {
        return fieldType.getName();
    }

    /**
     * Is this field supported.
     *
     * @return true certainly
     */
    @Override
    public final boolean isSupported() {
        return true;
    }

    @Override
    public boolean isIrregular(long instant) {
        return false;
    }

    /**
     * Returns the number of decimal digits of the maximum value.
     */
    @Override
    public int getMaximumTextLength(Locale locale) {
        // Returns the number of characters in the maximum value: 59 gives 2 and 999 gives 3. A
        // negative maximum such as -5 falls through to the string length, which counts the minus
        // sign and gives 2.
        int max = getMaximumValue();
        if (max >= 0) {
            if (max < 10) {
                return 1;
            } else if (max < 100) {
                return 2;
            } else if (max < 1000) {
                return 3;
            }
        }
        return Integer.toString(max).length();
    }

    @Override
    public long add(int value, long instant) {
        return getDurationField().add(value, instant);
    }

    @Override
    public long add(long instant, long value) {
        return getDurationField().addDuration(instant, value);
    }

    @Override
    public int getDifferenceAsInt(long minuend, long subtrahend) {
        return getDurationField().getDifferenceAsInt(minuend, subtrahend);
    }

    @Override
    public long getDifferenceAsLong(long minuend, long subtrahend) {
        return getDurationField().getDifferenceAsLong(minuend, subtrahend);
    }

    @Override
    public long set(long instant, String text, Locale locale) {
        // The text is parsed first and the resulting number is written with setValue; the locale
        // reaches only parseFieldValue.
        return setValue(parseFieldValue(text, locale), instant);
    }

    /**
     * override to do parsing in a specific locale.
     */
    public int parseFieldValue(String fieldValueText, Locale locale) {
        try {
            // Parsing is plain decimal and ignores the locale; text such as "abc" becomes an
            // IllegalFieldValueException naming this field type.
            return Integer.parseInt(fieldValueText);
        } catch (NumberFormatException  e) {
            throw new IllegalFieldValueException(fieldType, fieldValueText);
        }
    }

    @Override
    public String getAsText(long instant, Locale locale) {
        // Reads the field's value at the instant and formats it through getAsText(int), so
        // overriding either text method changes this one.
        return getAsText(get(instant), locale);
    }

    @Override
    public String getAsText(int fieldValue, Locale locale) {
        return convertToText(fieldValue, locale);
    }

    @Override
    public String getAsShortText(long instant, Locale locale) {
        // The short-text form skips getAsText(int) and calls convertToText directly.
        return convertToText(get(instant), locale);
    }

    @Override
    public final String getAsText(DateTimeFieldType2 partial, Locale locale) {
        // Takes this field's value out of the partial by its type, then formats it the same way as
        // an instant's value.
        return getAsText(partial.get(fieldType), locale);
    }

    @Override
    public final String getAsShortText(DateTimeFieldType2 partial, Locale locale) {
        return convertToText(partial.get(fieldType), locale);
    }

    @Override
    public String convertToText(int value, Locale locale) {
        return Integer.toString(value);
    }

    @Override
    public int getMinimumValue(long instant) {
        // The instant-specific and partial-specific minimums all fall back to the fixed minimum;
        // the maximum overloads below do the same.
        return getMinimumValue();
    }

    @Override
    public int getMinimumValue(DateTimeFieldType2 partial) {
        return getMinimumValue();
    }

    @Override
    public int getMinimumValue(DateTimeFieldType2 partial, int[] values) {
        return getMinimumValue(partial);
    }

    @Override
    public int getMaximumValue(long instant) {
        return getMaximumValue();
    }

    @Override
    public int getMaximumValue(DateTimeFieldType2 partial) {
        return getMaximumValue();
    }

    @Override
    public int getMaximumValue(DateTimeFieldType2 partial, int[] values) {
        return getMaximumValue(partial);
    }

    @Override
    public long roundCeiling(long instant) {
        // An instant already on a boundary is returned unchanged; otherwise one unit is added to
        // the floor, so floor 100 and instant 130 give add(1, 100).
        long floor = roundFloor(instant);
        return (floor != instant) ? add(1, floor) : instant;
    }

    @Override
    public long roundHalfFloor(long instant) {
        long floor = roundFloor(instant);
        long remainder = instant - floor;
        long ceiling = roundCeiling(instant);
        long ceilingRemainder = ceiling - instant;

        // Ties go to the floor: with floor 0, ceiling 10 and instant 5, both distances are 5 and
        // the method returns 0.
        if (remainder <= ceilingRemainder) {
            return floor;
        } else {
            return ceiling;
        }
    }

    @Override
    public long roundHalfCeiling(long instant) {
        long floor = roundFloor(instant);
        long remainder = instant - floor;
        long ceiling = roundCeiling(instant);
        long ceilingRemainder = ceiling - instant;

        // Ties go to the ceiling: with floor 0, ceiling 10 and instant 5, the method returns 10.
        if (ceilingRemainder <= remainder) {
            return ceiling;
        } else {
            return floor;
        }
    }

    @Override
    public long roundHalfEven(long instant) {
        long floor = roundFloor(instant);
        long remainder = instant - floor;
        long ceiling = roundCeiling(instant);
        long ceilingRemainder = ceiling - instant;

        if (remainder < ceilingRemainder) {
            return floor;
        } else if (ceilingRemainder < remainder) {
            return ceiling;
        } else {
            // remainders must be equal, so check odd even of fields only
            if ((get(ceiling) & 1) == 0) {
                return ceiling;
            } else {
                return floor;
            }
        }
    }

    @Override
    public long remainder(long instant) {
        // Measures the distance from the floor, so an instant on a boundary has a remainder of 0.
        return instant - roundFloor(instant);
    }

    @Override
    public DurationField getRangeDurationField() {
        // This base class reports no range duration field.
        return null;
    }

    @Override
    public final String toString() {
        return "DateTimeField[" + fieldType.getName() + ']';
    }
}
