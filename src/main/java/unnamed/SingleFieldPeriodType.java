/*
 * TimeConverter whose getPeriodType reports Joda-Time's BaseSingleFieldPeriod class, shared
 * through the static INSTANCE.
 */
package unnamed;

import org.joda.time.base.BaseSingleFieldPeriod;

public final class SingleFieldPeriodType extends TimeConverter {
    public static final SingleFieldPeriodType INSTANCE = new SingleFieldPeriodType();

    @Override
    public final Class getPeriodType() {
        return BaseSingleFieldPeriod.class;
    }
}
