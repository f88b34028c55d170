package unnamed;

public abstract class StringTakeKt {
    /**
     * Returns the first take characters, capped at the length, e.g. take(3, "ab") gives "ab". A
     * negative count throws.
     */
    public static String take(int take, String index) {
        if (take >= 0) {
            int length = index.length();
            return index.substring(0, take > length ? length : take);
        }
        throw new IllegalArgumentException("Requested character count " + take + " is less than zero.");
    }
}
