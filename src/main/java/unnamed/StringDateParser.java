/*
 * Converts String instants by parsing them with a chronology-specific parser.
 * computeFieldsWithHint applies the context's zone, parses to millis and reads three field values,
 * while getMillis parses through the UTC holder's parser.
 */
package unnamed;

import org.joda.time.DateTimeZone;
import org.joda.time.chrono.BaseChronology;

public final class StringDateParser extends TimeConverter implements Converter {
    public static final StringDateParser INSTANCE = new StringDateParser();

    @Override // unnamed.TimeConverter, unnamed.Converter
    public final int[] computeFieldsWithHint(DateTimeFieldType2 fieldType, Object instant, Chronology chrono, ParseContext2 parseContext) {
        Chronology iso;
        DateTimeZone zone = parseContext.zone;
        // Without a zone in the context, the given chronology is used unchanged.
        if (zone != null) {
            iso = chrono.withZone(zone);
        } else {
            iso = chrono;
        }
        long parseMillis = parseContext.getParser(iso).parseMillis((String) instant);
        // The chosen chronology must be a BaseChronology, otherwise this cast throws
        // ClassCastException.
        BaseChronology baseChronology = (BaseChronology) iso;
        baseChronology.getClass();
        fieldType.getClass();
        int[] iArr = new int[3];
        // Reads the fields at indexes 0 to 2, so fieldType must supply at least three.
        for (int i = 0; i < 3; i++) {
            iArr[i] = fieldType.getFieldType(i).getDateTimeField(baseChronology).get(parseMillis);
        }
        return iArr;
    }

    @Override // unnamed.Converter
    public final Class getValueType() {
        return String.class;
    }

    @Override // unnamed.TimeConverter
    public final long getMillis(Object obj, Chronology chrono) {
        return ChronologyHolder.UTC.getParser(chrono).parseMillis((String) obj);
    }
}
