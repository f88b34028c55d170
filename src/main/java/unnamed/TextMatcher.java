package unnamed;

public interface TextMatcher {
    int indexOfMatch(ParseContext parseContext, CharSequence charSequence, int i);

    int getLength();
}
