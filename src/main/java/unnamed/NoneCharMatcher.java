/*
 * Character matcher that matches no character, shared as one instance.
 */
package unnamed;

public final class NoneCharMatcher extends SimpleCharMatcher {
    public static final NoneCharMatcher INSTANCE = new NoneCharMatcher();

    @Override
    public final boolean matches(char c) {
        return false;
    }

    @Override
    public final int indexIn(CharSequence sequence, int start) {
        // The start index is passed to AppContext2.checkIndex with the sequence length before -1
        // is returned.
        AppContext2.checkIndex(start, sequence.length());
        return -1;
    }
}
