/*
 * Static helpers that build strings in StringBuilders, some of which then send the text to a
 * logger, plus small list, map, counter and dimension utilities. No state is kept here; methods
 * that take a builder append to the caller's builder, so text builds up across calls.
 */
package unnamed;

import android.content.res.Resources;
import android.util.TypedValue;

import com.arialyy.aria.util.ALog;
import com.google.android.exoplayer2.util.Log;
import com.alrafen.news.util.MmkvUtil;
import com.ss.ttvideoengine.utils.TTVideoEngineLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.internal.Intrinsics;

public abstract class LogStringUtils {
    /**
     * Fetches a stored value by j and str, then fails with str2 as the message when the result is
     * null.
     */
    public static Object createAndCheck(long j, String str, String str2) {
        Object value = MmkvUtil.get(j, str);
        Intrinsics.checkNotNull(value, str2);
        return value;
    }

    public static void appendAndLogDebug(StringBuilder sb, String str, String str2) {
        sb.append(str);
        TTVideoEngineLog.d(str2, sb.toString());
    }

    public static void appendIntAndLogInfo(StringBuilder sb, int i, String str) {
        sb.append(i);
        TTVideoEngineLog.i(str, sb.toString());
    }

    public static StringBuilder buildMessage(String str, int i, String str2, int i2, String str3) {
        return new StringBuilder(str).append(i).append(str2).append(i2).append(str3);
    }

    /**
     * Converts a value f in unit i to pixels with the system display metrics and rounds it to the
     * nearest int, so 10 dp at density 2.75 gives 27.5 and then 28.
     */
    public static int dimensionToPixels(String str, int i, float f) {
        Resources system = Resources.getSystem();
        Intrinsics.checkNotNullExpressionValue(system, str);
        return kotlin.math.MathKt.roundToInt(TypedValue.applyDimension(i, f, system.getDisplayMetrics()));
    }

    public static void appendThree(StringBuilder sb, String str, String str2, String str3) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
    }

    public static StringBuilder concatFiveToBuilder(String str, String str2, String str3, String str4, String str5) {
        return new StringBuilder(str).append(str2).append(str3).append(str4).append(str5);
    }

    public static String joinFive(String str, String str2, String str3, String str4, String str5) {
        return new StringBuilder(str).append(str2).append(str3).append(str4).append(str5).toString();
    }

    public static String concatThree(String str, String str2, String str3) {
        return str + str2 + str3;
    }

    /**
     * i counts back from the end, so 1 returns the last element; 0 or anything above the size
     * throws IndexOutOfBoundsException.
     */
    public static Object getFromEnd(ArrayList arrayList, int i) {
        return arrayList.get(arrayList.size() - i);
    }

    /**
     * i only sets the builder's starting capacity, so the logged text is str followed by i2.
     */
    public static void logWarning(int i, String str, int i2, String str2) {
        Log.w(str2, new StringBuilder(i).append(str).append(i2).toString());
    }

    public static StringBuilder newBuilder(String str) {
        return new StringBuilder().append(str);
    }

    public static String concatTwo(String str, String str2) {
        return str + str2;
    }

    public static Object getFromEndOfList(List list, int i) {
        return list.get(list.size() - i);
    }

    /**
     * Adds c to the list as a one-character string and returns i advanced by i2.
     */
    public static int addCharAndAdvance(char c, ArrayList arrayList, int i, int i2) {
        arrayList.add(String.valueOf(c));
        return i + i2;
    }

    public static void appendAndLogInfo(StringBuilder sb, String str, String str2) {
        sb.append(str);
        TTVideoEngineLog.i(str2, sb.toString());
    }

    public static void appendIntAndLogDebug(StringBuilder sb, int i, String str) {
        sb.append(i);
        TTVideoEngineLog.d(str, sb.toString());
    }

    public static void logError(String str, String str2, String str3, String str4) {
        ALog.e(str4, new StringBuilder(str).append(str2).append(str3).toString());
    }

    /**
     * Checks that obj is not null, then returns a new empty map that does not hold obj.
     */
    public static HashMap newCheckedMap(Object obj) {
        Intrinsics.checkNotNull(obj);
        return new HashMap();
    }

    public static String concatObject(String str, Object obj) {
        return new StringBuilder(str).append(obj).toString();
    }

    /**
     * Both values are stored boxed as Integers; if str equals str2, the second put wins and the
     * key maps to i2.
     */
    public static void putPair(int i, HashMap hashMap, String str, int i2, String str2) {
        hashMap.put(str, i);
        hashMap.put(str2, i2);
    }

    public static void logInfoConcat(String str, String str2, String str3) {
        TTVideoEngineLog.i(str3, new StringBuilder(str).append(str2).toString());
    }

    /**
     * getAndIncrement is atomic, so threads that share the counter each get a different number; a
     * counter at 5 appends "5" and is left at 6.
     */
    public static String appendNextId(AtomicInteger atomicInteger, StringBuilder sb) {
        sb.append(atomicInteger.getAndIncrement());
        return sb.toString();
    }

    public static void logDebugConcat(String str, int i, String str2) {
        TTVideoEngineLog.d(str2, new StringBuilder(str).append(i).toString());
    }

    public static StringBuilder buildWithLong(String str, long j, String str2) {
        return new StringBuilder(str).append(j).append(str2);
    }

    /**
     * A null str becomes the text "null", so it counts as length 4.
     */
    public static int lengthPlus(String str, int i) {
        return String.valueOf(str).length() + i;
    }

    public static String appendStringChar(StringBuilder sb, String str, char c) {
        sb.append(str);
        sb.append(c);
        return sb.toString();
    }

    /**
     * Uses int arithmetic that wraps on overflow; "a" (hash 97) with i=1 and i2=31 gives
     * 98*31=3038.
     */
    public static int hashMix(String str, int i, int i2) {
        return (str.hashCode() + i) * i2;
    }

    /**
     * Adds the whole builder text so far to the list, not only the new part.
     */
    public static void appendAndCollect(int i, String str, StringBuilder sb, ArrayList arrayList) {
        sb.append(com.necer.utils.RANI2zTy.RANI2zTy(i, str));
        arrayList.add(sb.toString());
    }

    /**
     * Appends i and then c and returns the full text, so a builder holding "x" with 3 and ';'
     * gives "x3;".
     */
    public static String appendIntChar(StringBuilder sb, int i, char c) {
        sb.append(i);
        sb.append(c);
        return sb.toString();
    }
}
