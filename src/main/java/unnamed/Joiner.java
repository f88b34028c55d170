/*
 * Joins the string forms of an iterable's elements with a fixed separator. In kind 4 it prints
 * itself as the separator inside angle brackets.
 */
package unnamed;

import java.io.IOException;
import java.util.Iterator;

public final class Joiner {
    public final int kind;
    public final String separator;

    /**
     * Uses kind 3 and rejects a null separator through getClass. The two-argument form checks
     * nothing.
     */
    public Joiner(String separator) {
        this.kind = 3;
        separator.getClass();
        this.separator = separator;
    }

    public Joiner(String separator, int kind) {
        this.kind = kind;
        this.separator = separator;
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 4:
                StringBuilder sb = new StringBuilder("<");
                String str = this.separator;
                return LogStringUtils.appendStringChar(sb, str, '>');
            default:
                return super.toString();
        }
    }

    public final String join(Iterable iterable) {
        Iterator it = iterable.iterator();
        StringBuilder sb = new StringBuilder();
        try {
            // Example: a, 1, b with separator ", " gives "a, 1, b". An empty iterable gives an
            // empty string, and a null element throws NullPointerException.
            if (it.hasNext()) {
                Object next = it.next();
                next.getClass();
                ((Appendable) sb).append(next instanceof CharSequence ? (CharSequence) next : next.toString());
                while (it.hasNext()) {
                    ((Appendable) sb).append((CharSequence) separator);
                    Object next2 = it.next();
                    next2.getClass();
                    ((Appendable) sb).append(next2 instanceof CharSequence ? (CharSequence) next2 : next2.toString());
                }
            }
            return sb.toString();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
