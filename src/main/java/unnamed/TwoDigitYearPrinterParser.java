/*
 * Prints and parses a year-like field as two digits. Printing writes the field's absolute value
 * modulo 100, or two replacement characters when the value can't be read. Parsing returns the new
 * position, or the bitwise complement of the failing position, and stores the value in a bucket
 * from the parse context. Two plain digits expand to a full year in a 100-year window around a
 * pivot.
 */
package unnamed;

import java.io.IOException;
import java.util.Locale;

import org.joda.time.DateTimeFieldType;
import org.joda.time.DateTimeZone;

public final class TwoDigitYearPrinterParser implements FormatterPart, FormatterElement {

    /* 'fieldType'是个final属性，用于承载外部传入的字段类型，用来精确地获取或操作某个特定的日期或时间字段。 */
    public final DateTimeFieldType fieldType;

    /* 'pivotYear'是一个最终属性，用于存储两位数年份解析时的基准年份。 */
    public final int pivotYear;

    /* 'signed'是一个标记字段，用于指示解析时是否接受正负号以及非两位数的值。 */
    public final boolean signed;

    public TwoDigitYearPrinterParser(final DateTimeFieldType fieldType, final int pivotYear, final boolean signed) {
        this.fieldType = fieldType;
        this.pivotYear = pivotYear;
        this.signed = signed;
    }

    @Override
    public int estimatePrintedLength() {
        return 2;
    }

    @Override
    public int indexOfMatch(final ParseContext context, final CharSequence charSequence, int position) {
        // limit counts the characters left from position; a skipped '+' shrinks it along with
        // advancing position.
        int limit = charSequence.length() - position;
        final CalendarSystem chronology = context.chronology;

        // Signed mode accepts a sign and any digit count, and takes the value literally unless it
        // is exactly two unsigned digits.
        if (this.signed) {
            int length = 0;
            boolean hasSignChar = false;
            boolean negative = false;
            while (length < limit) {
                final char c = charSequence.charAt(position + length);
                if (length == 0 && (c == '-' || c == '+')) {
                    negative = c == '-';
                    if (negative) {
                        length++;
                    } else {
                        // '+' 不交给 Integer.parseInt，直接跳过
                        position++;
                        limit--;
                    }
                    hasSignChar = true;
                    continue;
                }
                if (c < '0' || c > '9') {
                    break;
                }
                length++;
            }
            // No digit was consumed, so failure is reported at the start position.
            if (length == 0 || (negative && length == 1)) {
                return ~position;
            }
            // Anything other than exactly two unsigned digits is the literal value, so -5 gives -5
            // and 2024 gives 2024. Two plain digits fall through to the pivot expansion below.
            if (hasSignChar || length != 2) {
                int newPosition;
                int value;
                // Nine or more characters go to Integer.parseInt, which also handles a leading
                // '-'.
                if (length >= 9) {
                    newPosition = position + length;
                    value = Integer.parseInt(charSequence.subSequence(position, newPosition).toString());
                } else {
                    // Shorter runs are accumulated by hand, starting past the '-' that length
                    // counts.
                    final int start = negative ? position + 1 : position;
                    int index = start + 1;
                    int total;
                    try {
                        total = charSequence.charAt(start) - '0';
                        newPosition = position + length;
                    } catch (StringIndexOutOfBoundsException ex) {
                        return ~position;
                    }
                    for (; index < newPosition; index++) {
                        // (total<<3)+(total<<1) is total*10, so the digits 2, 0, 2, 4 build 2024.
                        total = charSequence.charAt(index) + ((total << 3) + (total << 1)) - '0';
                    }
                    value = negative ? -total : total;
                }
                final ParsedField c = context.bucket();
                c.field = this.fieldType.tDy(chronology);
                c.value = value;
                c.locale = null;
                c.zone = null;
                return newPosition;
            }
        } else if (Math.min(2, limit) < 2) {
            // Unsigned mode fails here when fewer than two characters remain.
            return ~position;
        }
        final char char3 = charSequence.charAt(position);
        if (char3 < '0' || char3 > '9') {
            return ~position;
        }
        int year = char3 - '0';
        final char char4 = charSequence.charAt(position + 1);
        if (char4 < '0' || char4 > '9') {
            return ~position;
        }
        // The same times-ten shift combines the two digits, so '9' then '7' gives 97.
        year = (year << 3) + (year << 1) + char4 - '0';
        final Integer contextPivot = context.pivotYear;
        int pivot;
        // A pivot set on the parse context overrides the one given at construction.
        if (contextPivot != null) {
            pivot = contextPivot;
        } else {
            pivot = this.pivotYear;
        }
        // The window runs from pivot-50 to pivot+49, and t is the two-digit remainder of its lower
        // end, adjusted when that end is negative.
        final int low = pivot - 50;
        int t;
        if (low >= 0) {
            t = low % 100;
        } else {
            t = (pivot - 49) % 100 + 99;
        }
        // With pivot 2000, low is 1950 and t is 50. Input 97 is not below 50, so the result is
        // 1950-50+97=1997. Input 23 adds 100, giving 2023.
        final int result = low + (year < t ? 100 : 0) - t + year;
        final ParsedField c2 = context.bucket();
        c2.field = this.fieldType.tDy(chronology);
        c2.value = result;
        c2.locale = null;
        c2.zone = null;
        return position + 2;
    }

    @Override
    public int estimateParsedLength() {
        int n = 2;
        // Signed parsing may read a sign and more digits, so the estimate widens to 4.
        if (this.signed) {
            n = 4;
        }
        return n;
    }

    @Override
    public void printTo(final Appendable appendable, final long l, final CalendarSystem chronology, final int n, final DateTimeZone dateTimeZone, final Locale locale) throws IOException {
        int value = -1;
        try {
            final int fieldValue = this.fieldType.tDy(chronology).I5(l);
            // Only the last two digits of the absolute value are kept, so 2024 prints as 24.
            value = (fieldValue < 0 ? -fieldValue : fieldValue) % 100;
        } catch (RuntimeException ex) {
            // 取值失败时输出替代字符
        }
        // A negative value, including the -1 left by a failed read, prints as two U+FFFD
        // replacement characters.
        if (value < 0) {
            appendable.append('\ufffd');
            appendable.append('\ufffd');
            return;
        }
        DigitFormatter.appendPaddedInteger(appendable, value, 2);
    }

    @Override
    public void printPartialTo(final StringBuilder sb, final DateTimeFieldType2 partial, final Locale locale) throws IOException {
        int value;
        // Unsupported fields and read failures both end as -1 and print the two replacement
        // characters.
        if (partial.isSupported(this.fieldType)) {
            try {
                final int fieldValue = partial.getValue(this.fieldType);
                value = (fieldValue < 0 ? -fieldValue : fieldValue) % 100;
            } catch (RuntimeException ex) {
                value = -1;
            }
        } else {
            value = -1;
        }
        if (value < 0) {
            ((Appendable) sb).append('\ufffd');
            ((Appendable) sb).append('\ufffd');
            return;
        }
        DigitFormatter.appendPaddedInteger(sb, value, 2);
    }
}
