// Stand-in for the AppLog SDK (com.bytedance.applog.AppLog); not served. Common params are the
// URL as given (no device params are added).
package com.bytedance.applog;

import android.content.Context;

public final class AppLog {
    /** The SDK's default instance marker. */
    public static final Object a = new Object();

    private AppLog() {
    }

    public static String addNetCommonParams(Context context, String url, boolean isApi, Level level) {
        return url;
    }
}
