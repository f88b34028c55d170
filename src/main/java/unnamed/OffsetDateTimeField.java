package unnamed;

import org.joda.time.DateTimeFieldType;

/**
 * A wrapping field that adds or subtracts an offset from the underlying field.
 */
public final class OffsetDateTimeField extends DelegatingDateTimeField {

    public final int offset;
    public final int minValue;
    public final int maxValue;

    /**
     * Creates a OffsetDateTimeField.
     *
     * @param field  the field to wrap, cannot be null
     * @param offset the offset to add to the field
     */
    public OffsetDateTimeField(OptionalSlot field, int offset) {
        // field must not be null: the other constructor calls getMinimumValue on it directly.
        this(field, field == null ? null : field.getType(), offset);
    }

    /**
     * Creates a OffsetDateTimeField, overriding the DateTimeFieldType.
     *
     * @param field  the field to wrap, cannot be null
     * @param type   override the type of this field
     * @param offset the offset to add to the field
     */
    public OffsetDateTimeField(OptionalSlot field, DateTimeFieldType type, int offset) {
        super(field, type);
        // Zero is rejected with IllegalArgumentException before any bound is worked out.
        if (offset == 0) {
            throw new IllegalArgumentException("The offset cannot be zero");
        }
        this.offset = offset;

        // The bounds are the wrapped bounds shifted by the offset, e.g. 0..23 with offset 1
        // becomes 1..24.
        if (Integer.MIN_VALUE < field.getMinimumValue() + offset) {
            this.minValue = field.getMinimumValue() + offset;
        } else {
            this.minValue = Integer.MIN_VALUE;
        }

        if (Integer.MAX_VALUE > field.getMaximumValue() + offset) {
            this.maxValue = field.getMaximumValue() + offset;
        } else {
            this.maxValue = Integer.MAX_VALUE;
        }
    }

    /**
     * Rounding, leap, remainder and duration queries go straight to the wrapped field, because the
     * offset shifts only the reported value, not where field boundaries fall in time.
     */
    @Override
    public final long roundFloor(final long instant) {
        return field.roundFloor(instant);
    }

    @Override
    public final boolean isLeap(final long instant) {
        return field.isLeap(instant);
    }

    @Override
    public final int get(final long instant) {
        // An underlying value of 0 with offset 1 reads as 1.
        return field.get(instant) + offset;
    }

    /**
     * Get the minimum allowable value.
     *
     * @return the minimum value
     */
    @Override
    public final int getMinimumValue() {
        return minValue;
    }

    /**
     * Get the maximum allowable value.
     *
     * @return the maximum value
     */
    @Override
    public final int getMaximumValue() {
        return maxValue;
    }

    /**
     * Sets the field to the given value after checking it against the bounds.
     *
     * @param value   the value to set the field to
     * @param instant the time instant in millis to update.
     * @return the updated time instant
     */
    @Override
    public final long set(final int value, final long instant) {
        // The value is checked in shifted terms first, then the offset is removed for the wrapped
        // field, e.g. setting 24 with offset 1 stores 23.
        CoroutineUtils.verifyValueBounds(this, value, minValue, maxValue);
        return super.set(value - offset, instant);
    }

    /**
     * Adds to the specified time instant and checks the result against the bounds.
     *
     * @param value   the value to add
     * @param instant the time instant in millis to update.
     * @return the updated time instant
     */
    @Override
    public final long addWrapField(final int value, final long instant) {
        // The wrap happens in the wrapped field; the shifted result is then checked against
        // minValue..maxValue.
        final long addWrapField = super.addWrapField(value, instant);
        CoroutineUtils.verifyValueBounds(this, this.get(addWrapField), minValue, maxValue);
        return addWrapField;
    }

    @Override
    public final long roundCeiling(final long instant) {
        return field.roundCeiling(instant);
    }

    @Override
    public final long remainder(final long instant) {
        return field.remainder(instant);
    }

    @Override
    public final long roundHalfCeiling(final long instant) {
        return field.roundHalfCeiling(instant);
    }

    @Override
    public final long roundHalfFloor(final long instant) {
        return field.roundHalfFloor(instant);
    }

    @Override
    public final long add(final long instant, final long value) {
        // As with addWrapField, the new instant's shifted value is checked against
        // minValue..maxValue before it is returned.
        final long add = super.add(instant, value);
        CoroutineUtils.verifyValueBounds(this, this.get(add), minValue, maxValue);
        return add;
    }

    @Override
    public final FieldDuration getDurationField() {
        return field.getDurationField();
    }

    @Override
    public final long roundHalfEven(final long instant) {
        return field.roundHalfEven(instant);
    }
}
