/*
 * Converts java.util.Date values to epoch milliseconds through one shared instance; the chronology
 * argument is ignored.
 */
package unnamed;

import java.util.Date;

/**
 * 日期类适配器。
 */
public final class DateAdapter extends TimeConverter implements Converter {

    public final static DateAdapter INSTANCE = new DateAdapter();

    // date — java.util.Date
    @Override
    public final long getMillis(Object object, Chronology chrono) {
        return ((Date) object).getTime();
    }

    @Override
    public final Class<?> getValueClass() {
        return Date.class;
    }
}
