/*
 * EventLogger that discards everything: each logging method, flush and release has an empty body,
 * so nothing is recorded, buffered or sent.
 */
package com.bytedance.awemeopen;

import android.content.Context;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class NoOpEventListener implements EventLogger {
    /**
     * The context is checked for null but not kept.
     */
    public NoOpEventListener(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public void logEventWithExtra(String event, JSONObject params, JSONObject extra) {
    }

    @Override
    public void logEventWithTwoExtras(String event, JSONObject params, JSONObject extra,
            JSONObject secondExtra) {
    }

    @Override
    public void logEvent(String event, JSONObject params) {
    }

    @Override
    public void logEventWithCode(String event, int code, JSONObject params) {
    }

    @Override
    public void logEventWithCodeAndExtra(String event, int code, JSONObject params, JSONObject extra) {
    }

    @Override
    public void flush() {
    }

    @Override
    public void release() {
    }
}
