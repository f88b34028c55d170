/*
 * Prints and parses one fixed string inside a date-time format: printing appends it unchanged
 * whatever the instant, zone or locale, and both length estimates are its length.
 */
package unnamed;

import java.io.IOException;
import java.util.Locale;

import org.joda.time.DateTimeZone;

public final class LiteralPrinterParser implements TimePrinter, TextMatcher {
    public final String literal;

    public LiteralPrinterParser(String literal) {
        this.literal = literal;
    }

    @Override
    public final int estimatePrintedLength() {
        return this.literal.length();
    }

    @Override
    public final void printTo(Appendable appendable, long instant, qFD5HOcRbS chronology, int displayOffset, DateTimeZone zone, Locale locale) throws IOException {
        appendable.append(this.literal);
    }

    @Override
    public final void printPartialTo(StringBuilder sb, DateTimeFieldType2 partial, Locale locale) throws IOException {
        sb.append(this.literal);
    }

    @Override
    public final int indexOfMatch(ParseContext context, CharSequence charSequence, int begin) {
        String s = this.literal;
        // Success returns the index just past the literal, failure returns ~begin, a negative
        // value that still encodes the position; literal "T" at 10 gives 11 or -11.
        return MatchUtils.matchesAt(s, charSequence, begin) ? begin + s.length() : ~begin;
    }

    @Override
    public final int estimateMatchedLength() {
        return this.literal.length();
    }
}
