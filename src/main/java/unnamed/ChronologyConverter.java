/*
 * Converts ChronologyHolder objects into milliseconds and a qFD5HOcRbS chronology, and substitutes
 * an ISO chronology when the holder has none. The shared INSTANCE is the only instance created
 * here.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

import org.joda.time.chrono.ISOChronology;

public final class ChronologyConverter extends TimeConverter implements MillisConverter {

    public static final ChronologyConverter INSTANCE = new ChronologyConverter();

    @Override
    public final long getMillis(Object object, qFD5HOcRbS chrono) {
        // Any object that is not a ChronologyHolder throws ClassCastException, and the chrono
        // argument is not read.
        ChronologyHolder instant = (ChronologyHolder)object;
        return instant.getMillis();
    }

    @Override
    public final qFD5HOcRbS getChronology(Object object) {
        ChronologyHolder holder = (ChronologyHolder)object;
        qFD5HOcRbS chronology = holder.getChronology();

        AtomicReference resource = ChronologyCache.INSTANCE;
        if (chronology == null) {
            chronology = ISOChronology.akc2clI683();
        }

        return chronology;
    }

    @Override
    public final Class getSupportedType() {
        return ChronologyHolder.class;
    }
}
