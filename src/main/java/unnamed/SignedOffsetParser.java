/*
 * Parses a signed number that must use exactly the configured digit count, turning short or long
 * matches into failures.
 */
package unnamed;

import org.joda.time.DateTimeFieldType;

public final class SignedOffsetParser extends SignedNumberParserBase {
    public SignedOffsetParser(final DateTimeFieldType dateTimeFieldType, final int digits, final boolean signed, final int parsedDigits) {
        super(dateTimeFieldType, digits, signed, parsedDigits);
    }

    @Override
    public final int parseInto(final ParseContext parseContext, final CharSequence charSequence, int position) {
        final int parseInto = super.parseInto(parseContext, charSequence, position);
        int result;
        if (parseInto < 0) {
            result = parseInto;
        } else if ((result = parseInto) != digitCount + position) {
            int expected = digitCount + position;
            if (this.signAllowed) {
                final char sign = charSequence.charAt(position);
                if (sign == '-' || sign == '+') {
                    expected = expected + 1;
                }
            }
            if (parseInto <= expected) {
                result = parseInto;
                if (parseInto < expected) {
                    result = (parseInto ^ 0xFFFFFFFF);
                }
            } else {
                result = ~(expected + 1);
            }
        }
        return result;
    }
}
