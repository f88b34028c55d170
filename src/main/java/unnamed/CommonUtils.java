/*
 * Collects independent static helpers without shared state. They build strings and send them to
 * several SDK loggers, read a JSON int with a string default, and throw ClassCastException as a
 * type guard. They also parse an unsigned decimal long and wire text fields of the unit conversion
 * screen.
 */
package unnamed;

import android.widget.EditText;

import com.bytedance.awemeopen.fi;
import com.bytedance.awemeopen.ik;
import com.bytedance.awemeopen.mn;
import com.bytedance.sdk.openadsdk.mediation.MediationApiLog;
import com.ralterix.android.tools.conversion.UnitConvertActivity;
import com.kwad.sdk.core.d.c;
import com.ss.ttvideoengine.utils.TTVideoEngineLog;
import com.umeng.commonsdk.debug.UMLogUtils;

import java.util.Map;

import org.json.JSONObject;

public abstract class CommonUtils {
    public static ik.a configureRequest(fi reporter, String eventName, String key, String value) {
        // Calling getClass only makes a null reporter fail with NullPointerException; the builder
        // itself is made from eventName with one key/value pair.
        reporter.getClass();
        return ik.a(eventName)
            .a(key, value);
    }

    public static void logMessage(String prefix, String message, String tag) {
        // The logged text is prefix immediately followed by message, with no separator.
        c.d(tag, new StringBuilder(prefix).append(message).toString());
    }

    public static int optIntFromString(String defaultValue, JSONObject json, String key) {
        // The default string is parsed with new Integer even when the key exists, so a default
        // such as "abc" throws NumberFormatException, while "7" yields 7 for a missing key.
        return json.optInt(key, new Integer(defaultValue));
    }

    public static void logMap(String prefix, Map map) {
        MediationApiLog.i(new StringBuilder(prefix)
            .append(map).toString());
    }

    public static void requireNull(mn marker) {
        // Throws ClassCastException for any non-null marker, so only null passes through.
        if (marker != null) throw new ClassCastException();
    }

    public static void appendHexAndLog(int value, StringBuilder builder, String tag) {
        // Integer.toHexString gives lowercase digits without leading zeros, and negatives in two's
        // complement, e.g. 255 appends "ff" and -1 appends "ffffffff". The caller's builder keeps
        // the appended text.
        c.d(tag, builder.append(Integer.toHexString(value)).toString());
    }

    public static Object getMobadsValue(String key) {
        return com.baidu.mobads.sdk.internal.c.a().a(key).a();
    }

    public static void appendAll(StringBuilder builder, String first, String second, String third, String fourth) {
        // The four strings are appended in argument order to the caller's builder, which is
        // modified in place.
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
    }

    public static void logWithValue(String prefix, int value, String tag) {
        TTVideoEngineLog.i(tag, new StringBuilder(prefix)
            .append(value).toString());
    }

    public static StringBuilder concatThree(String first, String second, String third) {
        // Returns the builder rather than a string so the caller can keep appending.
        return new StringBuilder(first).append(second).append(third);
    }

    public static String concatMixed(String first, int second, String third, int fourth) {
        // For example ("w", 3, "h", 4) gives "w3h4"; ints are written in decimal.
        return new StringBuilder(first).append(second).append(third).append(fourth).toString();
    }

    public static double sinScale(double angle, double scale, double offset) {
        // Angle is in radians; e.g. sinScale(π/2, 2, 1) gives 2·1+1 = 3.
        return Math.sin(angle) * scale + offset;
    }

    public static void logBoolean(String prefix, boolean value, String tag) {
        c.d(tag, new StringBuilder(prefix).append(value).toString());
    }

    public static String appendUrl(String url, StringBuilder builder) {
        // The returned string is the builder's whole content, including anything appended before
        // this call.
        builder.append(UMLogUtils.makeUrl(url));
        return builder.toString();
    }

    public static void throwCast(Object value) {
        // Throws ClassCastException unconditionally, whatever value is passed.
        throw new ClassCastException();
    }

    public static void requireNullCast(Object value) {
        if (value != null) throw new ClassCastException();
    }

    public static void initBuilder(String first, String second, String third, String fourth) {
        new StringBuilder(first);
    }

    public static int hashScale(int value, int offset, int scale) {
        // Int arithmetic wraps on overflow; e.g. (3+2)*4 gives 20.
        return (value + offset) * scale;
    }

    public static void setConvertedText(UnitConvertActivity activity, String first, String second, String third, EditText text) {
        text.setText(UnitConvertActivity.convertValue(activity, first, second, third).toString());
    }

    // Parses a decimal unsigned 64-bit value; limits are compared as unsigned numbers.
    public static long parseUnsignedLong(String s) {
        int length = s.length();
        // An empty string fails here; a lone "+" is not skipped as a sign and later fails as a
        // non-digit.
        if (length == 0) throw new NumberFormatException("empty string");
        long radix = 10;
        int index = 0;
        long cutoff;
        if (radix < 0L) {
            if (Long.MAX_VALUE < (radix ^ 0x8000000000000000L)) {
                cutoff = 0L;
            } else {
                cutoff = 1L;
            }
        } else {
            // Cutoff is the largest value that can still take another digit, i.e. (2^64−1)/radix
            // unsigned. For radix 10: MAX/10<<1 is 1844674407370955160. The unsigned remainder −1
            // minus that times 10 is 15, which is at least 10, so one is added, giving
            // 1844674407370955161.
            long quotient = Long.MAX_VALUE / radix << 1;
            cutoff = quotient + ((-1L - quotient * radix ^ 0x8000000000000000L) >= (radix ^ 0x8000000000000000L) ? 1 : 0);
        }
        // A leading '+' is skipped only when digits follow; a '-' is treated as a non-digit and
        // rejected.
        if (s.charAt(0) == '+' && length > 1) {
            index = 1;
        }
        long result = 0L;
        while (index < length) {
            int digit = Character.digit(s.charAt(index), 10);
            if (digit == -1) throw new NumberFormatException(s);
            // A negative result means the unsigned value is already at least 2^63, above cutoff,
            // so another digit cannot fit and control falls to the throw.
            if (result >= 0L && result <= cutoff) {
                // Below cutoff even a 9 fits: 1844674407370955160·10+9 is still under 2^64.
                if (result != cutoff) {
                    result = result * radix + digit;
                    index++;
                    continue;
                }
                long cutoffLimit;
                if (radix < 0L) {
                    cutoffLimit = Long.MAX_VALUE < (radix ^ 0x8000000000000000L) ? -1L : -1L - radix;
                } else {
                    // For radix 10 the remainder is 15, which is at least 10, so 10 is subtracted,
                    // giving 5. At the cutoff only a final digit up to 5 fits, so
                    // 18446744073709551615 parses and ...616 throws.
                    long remainder = -1L - (Long.MAX_VALUE / radix << 1) * radix;
                    cutoffLimit = remainder - ((remainder ^ 0x8000000000000000L) >= (radix ^ 0x8000000000000000L) ? radix : 0L);
                }
                if (digit <= (int) cutoffLimit) {
                    result = result * radix + digit;
                    index++;
                    continue;
                }
            }
            throw new NumberFormatException("Too large for unsigned long: ".concat(s));
        }
        return result;
    }

    public static StackTraceElement[] getStackTrace2() {
        // The first element of the returned array is this method's own frame, so callers sit one
        // element further down.
        return new Throwable().getStackTrace();
    }

    public static void addWatcher(UnitConvertActivity activity, int mode, EditText text) {
        // Each call adds another watcher; calling twice on one field leaves two watchers firing.
        UnitConvertWatcher watcher = new UnitConvertWatcher(activity, mode);
        text.addTextChangedListener(watcher);
    }
}
