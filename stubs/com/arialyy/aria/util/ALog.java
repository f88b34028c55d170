// Stand-in for the Aria download library's logger (com.arialyy.aria.util.ALog), not served by
// Maven Central. Only the member the app calls; writes to the Android log.
package com.arialyy.aria.util;

public final class ALog {
    private ALog() {
    }

    public static void e(String tag, String msg) {
        android.util.Log.e(tag, msg);
    }
}
