package unnamed;

import org.joda.time.DateTimeFieldType;

/**
 * Parses a run of decimal digits, optionally signed, into a date-time field.
 */
public abstract class AbstractNumberParser implements TimePrinter, TextMatcher {

    public final DateTimeFieldType fieldType;
    public final int maxDigits;
    public final boolean signed;

    /**
     * @param type      the field type
     * @param maxDigits the maximum digits to parse
     * @param signed    true to allow sign
     */
    public AbstractNumberParser(final DateTimeFieldType type, final int maxDigits, final boolean signed) {
        this.fieldType = type;
        this.maxDigits = maxDigits;
        this.signed = signed;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int indexOfMatch(ParseContext context, CharSequence text, int position) {

        final int length = text.length()-position;

        int limit = Math.min(maxDigits, length);

        // number of characters consumed, sign included
        int count = 0;
        boolean negative = false;
        boolean positive = false;

        while (count < limit) {
            final char c = text.charAt(position + count);
            if (count == 0 && (c == '-' || c == '+') && signed) {
                negative = c == '-';
                positive = c == '+';

                // Next character must be a digit
                if ((count + 1) >= limit ||
                        (text.charAt(position + count + 1) < '0' || text.charAt(position + count + 1) > '9')) {
                    break;
                }

                // The sign does not count against the digit limit
                count ++;
                limit ++;
                limit = Math.min(limit, text.length() - position);
                continue;
            }
            if (c < '0' || c > '9') break;
            count ++;
        }

        if (count == 0) {
            return ~position;
        }

        int end;
        int value;
        if(count >= 9){
            // A leading '+' is skipped before handing the text to Integer.parseInt
            end = position+count;
            final int start = positive ? position+1 : position;
            value = Integer.parseInt(text.subSequence(start, end).toString());

        }else {
            // Short values are accumulated digit by digit
            int i = negative||positive ? position+1 : position;

            try{
                value = text.charAt(i++)-'0';
                end = position+count;
            } catch (final StringIndexOutOfBoundsException indexError) {
                return ~position;
            }
            while(i<end){
                value = value*10+text.charAt(i++)-'0';
            }
            if(negative){
                value = -value;
            }
        }
        final ParseSlot slot = context.nextSlot();
        slot.field = fieldType.getField(context.chronology);
        slot.value = value;
        slot.text = null;
        slot.extra = null;
        return end;
    }

    /**
     * Returns the maximum number of characters printed by the field.
     *
     * @return maxDigits
     */
    @Override
    public final int estimatePrintedLength() {
        return maxDigits;
    }

}
