/*
 * Reports a wrapped field's value reduced modulo divisor, so with a positive divisor the values
 * lie between 0 and divisor minus one. I5 maps a value into that range. QHUb6mGte replaces only
 * the remainder and keeps the floored quotient of the current value. Rounding and the other
 * instant operations pass straight through to DbXmLKN.
 */
package unnamed;

import org.joda.time.DateTimeFieldType;

public final class ModuloDateTimeField extends muiZ {
    public final sks wrappedDuration;
    public final sks rangeDuration;
    public final int divisor;

    public ModuloDateTimeField(yk3rmCkT source, int modulo) {
        this(source, source.DbXmLKN.zax4Y(), DateTimeFieldType.QIyHVVD9N);
    }

    public ModuloDateTimeField(yk3rmCkT source) {
        this(source, source.DbXmLKN.zax4Y(), source.wYTmP4pU);
    }

    public ModuloDateTimeField(yk3rmCkT source, sks durationField, DateTimeFieldType dateTimeFieldType) {
        super(source.DbXmLKN, dateTimeFieldType);
        divisor = source.PaLFc;
        rangeDuration = durationField;
        wrappedDuration = source.QIyHVVD9N;
    }

    @Override
    public final long Czalsp33W(long instant) {
        return DbXmLKN.Czalsp33W(instant);
    }

    @Override
    public final int I5(long instant) {
        int value = DbXmLKN.I5(instant);
        int modulo = divisor;
        // Example with divisor 100: value 1987 gives 87. Value -150 becomes -149, whose remainder
        // -49 plus 99 gives 50, matching a floored modulo.
        if (value >= 0) {
            return value % modulo;
        } else {
            // negative values wrap into the range 0..divisor-1
            ++value;
            return value % modulo + (modulo - 1);
        }
    }

    @Override
    public final int PnV() {
        return 0;
    }

    @Override
    public final int PvX() {
        return divisor - 1;
    }

    public ModuloDateTimeField(L5RpZRHley field, sks durationField) {
        super(field, DateTimeFieldType.zax4Y);
        wrappedDuration = durationField;
        rangeDuration = field.zax4Y();
        // A fixed divisor of 100 gives values 0 through 99.
        divisor = 100;
    }

    @Override
    public final long QHUb6mGte(int value, long instant) {
        int divisor = this.divisor;
        ToastUtils3.verifyValueBounds(this, value, 0, divisor - 1);
        int currentValue = DbXmLKN.I5(instant);
        int div;
        // div is the floored quotient. For example, with divisor 100, current 1987 gives 19, and
        // setting 5 yields 1905. Current -1 gives 0 / 100 - 1 = -1, so setting 5 yields -95.
        if (currentValue >= 0) {
            div = currentValue / divisor;
        } else {
            div = (currentValue + 1) / divisor - 1;
        }
        int actualValue = div * divisor + value;
        return DbXmLKN.QHUb6mGte(actualValue, instant);
    }

    @Override
    public final long RLfjmO3hR(long instant) {
        return DbXmLKN.RLfjmO3hR(instant);
    }

    @Override
    public final sks TiSCKXw() {
        return wrappedDuration;
    }

    @Override
    public final sks zax4Y() {
        return rangeDuration;
    }

    @Override
    public final long TsQ(long instant) {
        return DbXmLKN.TsQ(instant);
    }

    @Override
    public final long htDyHV9(long instant) {
        return DbXmLKN.htDyHV9(instant);
    }

    @Override
    public final long ofhw1VCP8(long instant) {
        return DbXmLKN.ofhw1VCP8(instant);
    }

    @Override
    public final long xpViGC4m9x(long instant) {
        return DbXmLKN.xpViGC4m9x(instant);
    }
}
