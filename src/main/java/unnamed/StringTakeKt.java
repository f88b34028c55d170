/*
 * Returns the first take characters of text, or all of it when text is shorter; a negative count
 * throws.
 */
package unnamed;

public abstract class StringTakeKt {
    public static String take(int take, String text) {
        if (take >= 0) {
            int length = text.length();
            return text.substring(0, take > length ? length : take);
        }
        throw new IllegalArgumentException("Requested character count " + take + " is less than zero.");
    }
}
