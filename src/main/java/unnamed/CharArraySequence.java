/*
 * Exposes the chars array as a CharSequence: charAt and length read the array directly, and
 * subSequence builds a new String.
 */
package unnamed;

public final class CharArraySequence implements CharSequence {
    public char[] chars;

    @Override
    public char charAt(int index) {
        return chars[index];
    }

    @Override
    public int length() {
        return chars.length;
    }

    @Override
    public CharSequence subSequence(int i, int i2) {
        // The end index is exclusive, so (2, 5) gives a count of 3.
        return new String(chars, i, i2 - i);
    }
}
