package unnamed;

import java.io.IOException;
import java.util.Locale;

import org.joda.time.Chronology;
import org.joda.time.DateTimeZone;

/**
 * Both print methods pass on IOException from the target they write to.
 */
public interface TimePrinter {
    int estimatePrintedLength();

    void printPartialTo(StringBuilder sb, org.joda.time.ReadablePartial partial, Locale locale) throws IOException;

    void printTo(Appendable appendable, long j, Chronology chronology, int i, DateTimeZone dateTimeZone, Locale locale) throws IOException;
}
