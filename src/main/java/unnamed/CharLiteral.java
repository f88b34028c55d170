/*
 * A single fixed character that both prints and parses as one character. Printing appends the
 * character as is. Parsing accepts it at the given index while ignoring case, and the
 * one-character length estimates tell callers how much room to reserve.
 */
package unnamed;

import java.io.IOException;
import java.util.Locale;

import org.joda.time.DateTimeZone;

public final class CharLiteral implements TimePrinter, TextMatcher {
    public final char iValue;

    public CharLiteral(char ch) {
        this.iValue = ch;
    }

    @Override
    public final int estimatePrintedLength() {
        return 1;
    }

    // Matches the character case-insensitively; returns the next index, or ~i on failure.
    @Override
    public final int indexOfMatch(ParseContext parseContext, CharSequence charSequence, int i) {
        if (i >= charSequence.length()) {
            // The bitwise complement turns any index 0 or above into a negative result, so a
            // caller can tell failure from success and apply ~ again to get the failing position.
            // For example, i = 5 gives -6.
            return ~i;
        }
        char charAt = charSequence.charAt(i);
        char c = this.iValue;
        if (charAt != c) {
            char upperCase = Character.toUpperCase(charAt);
            char upperCase2 = Character.toUpperCase(c);
            // The lower-case check on the already upper-cased characters covers letters whose
            // upper-case forms differ but whose lower-case forms match. For example, 'a' against
            // 'A' matches at the first comparison and returns i + 1.
            if (upperCase != upperCase2 && Character.toLowerCase(upperCase) != Character.toLowerCase(upperCase2)) {
                return ~i;
            }
        }
        return i + 1;
    }

    @Override
    public final int estimateParsedLength() {
        return 1;
    }

    @Override
    public final void printTo(Appendable appendable, long j, qFD5HOcRbS chronology, int i, DateTimeZone dateTimeZone, Locale locale) throws IOException {
        appendable.append(this.iValue);
    }

    /**
     * Partial printing ignores the field type and locale and appends the same character.
     */
    @Override
    public final void printPartialTo(StringBuilder sb, DateTimeFieldType2 dateTimeFieldType2, Locale locale) throws IOException {
        ((Appendable)sb).append(this.iValue);
    }
}
