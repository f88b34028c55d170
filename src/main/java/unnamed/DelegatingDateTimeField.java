/*
 * Wraps an OptionalSlot and answers leniency, both duration fields, value bounds and set by
 * delegating each call to it. The field type goes up to WrappedDateTimeField. The constructor
 * rejects a null or unsupported slot, so every delegating call can rely on a usable field.
 */
package unnamed;

import org.joda.time.DateTimeFieldType;

public abstract class DelegatingDateTimeField extends WrappedDateTimeField {
    public final OptionalSlot field;

    public DelegatingDateTimeField(OptionalSlot field, DateTimeFieldType dateTimeFieldType) {
        super(dateTimeFieldType);
        // Null is tested before isSupported so that this check cannot itself throw
        // NullPointerException.
        if (field == null) {
            throw new IllegalArgumentException("The field must not be null");
        } else if (field.isSupported()) {
            this.field = field;
        } else {
            throw new IllegalArgumentException("The field must be supported");
        }
    }

    public final boolean isLenient() {
        return this.field.isLenient();
    }

    public final FieldDuration getDurationField() {
        return this.field.getDurationField();
    }

    public final FieldDuration getRangeDurationField() {
        return this.field.getRangeDurationField();
    }

    /**
     * Unlike the final accessors above, the bounds and set are overridable, so subclasses can
     * adjust them without touching the slot.
     */
    public int getMinimumValue() {
        return this.field.getMinimumValue();
    }

    public int getMaximumValue() {
        return this.field.getMaximumValue();
    }

    public long set(int value, long instant) {
        return this.field.set(value, instant);
    }
}
