package unnamed;

/**
 * Small shared state and text helpers: the last clicked view's hash and time for the click
 * throttle (ClickDelayListener), and regex escaping for the search keyword highlight (SearchAdapter).
 */
public class PermissionHelper {
    public static int lastHash;
    public static long cachedTimestamp;

    /** Puts a backslash before every regex special character, so the text matches itself. */
    public static String escapeRegexSpecialChars(String text) {
        if (text == null || text.isEmpty()) {
            return text;
        }
        String special = "\\$()*+.[]?^{}|";
        StringBuilder sb = new StringBuilder();
        for (char c : text.toCharArray()) {
            if (special.indexOf(c) >= 0) {
                sb.append('\\');
            }
            sb.append(c);
        }
        return sb.toString();
    }
}
