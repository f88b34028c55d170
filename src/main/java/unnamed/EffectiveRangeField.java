package unnamed;

import org.joda.time.DateTimeFieldType;

/**
 * Precise date-time field whose value cycles over a fixed range of units.
 */
public class EffectiveRangeField extends UnitDurationDateTimeField {

    /** The fixed effective range. */
    public final int effectiveRange;
    /** The duration field which defines the effective range. */
    public final DurationField rangeField;

    /**
     * Constructor.
     * 
     * @param fieldType
     *            the field type
     * @param field
     *            the unit duration field
     * @param range
     *            the duration field to define the range
     */
    public EffectiveRangeField(DateTimeFieldType fieldType, DurationField field, DurationField range) {
        super(fieldType, field);
        if (!range.isPrecise()) {
            throw new IllegalArgumentException("Range duration field must be precise");
        }
        long rangeDuration = range.getUnitMillis();
        // Integer division, so for example a 60000 ms unit in a 3600000 ms range gives 60.
        effectiveRange = (int) (rangeDuration / unitMillis);
        if (effectiveRange < 2) {
            throw new IllegalArgumentException("The effective range must be at least 2");
        }
        this.rangeField = range;
    }

    @Override
    public final int get(long millis) {
        int range = effectiveRange;
        long unit = unitMillis;
        if (millis >= 0L) {
            return (int) (millis / unit % range);
        }
        // For negative millis, (millis + 1) keeps the cycle continuous. With unit 1000 and range
        // 60, -1 and -1000 give 59, and -1001 gives 58.
        return range - 1 + (int) ((millis + 1L) / unit % range);
    }

    @Override
    public final int getMaximumValue() {
        return effectiveRange - 1;
    }

    @Override
    public final long set(int value, long millis) {
        ToastUtils3.checkRange(this, value, 0, effectiveRange - 1);
        int current = get(millis);
        // Moves by whole units only, so the part below one unit is kept. The int times long
        // product is computed as a long.
        return millis + (value - current) * unitMillis;
    }

    @Override
    public final DurationField getRangeDurationField() {
        return rangeField;
    }

}
