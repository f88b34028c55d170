/*
 * Declares a match search over a CharSequence from an index, using a Joda-Time parse bucket, and a
 * length getter.
 */
package unnamed;

public interface TextMatcher {
    int indexOfMatch(org.joda.time.format.DateTimeParserBucket parseContext, CharSequence charSequence, int i);

    int getLength();
}
