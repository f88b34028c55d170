// Stand-in for pangrowth's AdCLog (com.pangrowth.adclog), the log/report library the short-video SDK
// writes to; not served. Lines go to logcat; the cloud-message channel has nothing behind it.
package com.pangrowth.adclog;

import android.content.Context;
import android.util.Log;

public final class AdCLog {
    private AdCLog() {
    }

    public static void initCloudMessage(Context context, String did) {
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void w(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
