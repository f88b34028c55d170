/*
 * Turns a throwable's printed stack trace into a list of its stack-frame lines, keeping only the
 * first contiguous run of them.
 */
package unnamed;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.StringTokenizer;

public abstract class StackTraceLines {
    /**
     * This string is used as a tokenizer delimiter set, so with a two-character separator either
     * character splits lines, and empty lines vanish.
     */
    public static final String LINE_SEPARATOR = System.getProperty("line.separator");

    // Returns the first contiguous block of "at ..." frame lines from the printed stack trace.
    public static ArrayList getStackTraceLines(Throwable th) {
        StringWriter stringWriter = new StringWriter();
        th.printStackTrace(new PrintWriter(stringWriter, true));
        StringTokenizer stringTokenizer = new StringTokenizer(stringWriter.toString(), LINE_SEPARATOR);
        ArrayList arrayList = new ArrayList();
        boolean inFrames = false;
        while (stringTokenizer.hasMoreTokens()) {
            String line = stringTokenizer.nextToken();
            int atIndex = line.indexOf("at");
            // A frame is a line where "at" appears with only whitespace before it, e.g. "\tat
            // a.B.c(B.java:1)". A line like "java.lang.Exception: failed at start" is not a frame.
            if (atIndex == -1 || !line.substring(0, atIndex).trim().isEmpty()) {
                if (inFrames) {
                    // The first non-frame line after frames ends the scan, so "Caused by" sections
                    // are never collected. Non-frame lines before the first frame are just
                    // skipped.
                    break;
                }
            } else {
                arrayList.add(line);
                inFrames = true;
            }
        }
        return arrayList;
    }
}
