/*
 * Groups activity helpers used through the single INSTANCE: finding the Activity behind a Context,
 * checking and setting a fullscreen window state, formatting stack traces, and launching an Intent
 * whose result goes to a callback. The launch works only on the main thread. It wraps the callback
 * in ActivityResultCallbackAdapter and runs an ActivityResultRunnable built from an
 * AoActivityResultRequest, a fixed request code and that adapter.
 */
package com.bytedance.awemeopen.infra.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;

import com.bytedance.awemeopen.ActivityResultRunnable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;

public final class ActivityUtil {
    private static final String TAG = "ActivityUtil";

    @Nullable
    public final Activity getActivityIfNecessary(@Nullable Context context) {
        // Unwraps ContextWrapper layers recursively until an Activity is found. It returns null
        // for null input or for a chain with no Activity, such as an application context.
        Activity result = null;
        if (context instanceof Activity) {
            result = (Activity) context;
        } else if (context instanceof ContextWrapper) {
            result = this.getActivityIfNecessary(((ContextWrapper) context).getBaseContext());
        }

        return result;
    }

    public final boolean isFullScreen(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Tests a single window flag bit, so other flags do not affect the result.
        return (activity.getWindow().getAttributes().flags & 1024) == 1024;
    }

    public final void setFullScreen(@Nullable Activity activity) {
        if (activity == null) {
            return;
        }
        // The decor view visibility flags are applied only when that window flag is not set, so an
        // already-flagged window is left unchanged.
        if (!this.isFullScreen(activity)) {
            View decorView = activity.getWindow().getDecorView();
            Intrinsics.checkNotNullExpressionValue(decorView, "activity.window.decorView");
            decorView.setSystemUiVisibility(2822);
        }
    }

    @NonNull
    public final String stackTraceToString(@NonNull Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "$this$stackTraceToString");
        String result = Log.getStackTraceString(throwable);
        Intrinsics.checkNotNullExpressionValue(result, "Log.getStackTraceString(this)");
        return result;
    }

    @UiThread
    public final void startActivityWithResultCallback(@NonNull Activity activity, @NonNull Intent intent, @NonNull Function3 callback) {
        // Every launch uses the same fixed request code from OnActivityResultFragment.
        int requestCode = AoActivityResultRequest.OnActivityResultFragment.REQUEST_CODE;
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(intent, "intent");
        Intrinsics.checkNotNullParameter(callback, "callback");
        // Off the main thread nothing is launched, and the callback is invoked at once with
        // request code -1, result code -2 and null data.
        if (!Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            callback.invoke(-1, -2, null);
        } else {
            AoActivityResultRequest request = new AoActivityResultRequest(activity);
            ActivityResultCallbackAdapter adapter = new ActivityResultCallbackAdapter(callback);
            ActivityResultRunnable resultRunnable = new ActivityResultRunnable(request, intent, requestCode, adapter);
            if (Looper.myLooper() == Looper.getMainLooper()) {
                resultRunnable.run();
            } else {
                synchronized (AoActivityResultRequest.class) {
                    if (AoActivityResultRequest.mainHandler == null) {
                        AoActivityResultRequest.mainHandler = new Handler(Looper.getMainLooper());
                    }
                }

                AoActivityResultRequest.mainHandler.post(resultRunnable);
            }
        }
    }

    private ActivityUtil() {
    }

    /**
     * The single shared instance; the private constructor prevents others.
     */
    public static final ActivityUtil INSTANCE = new ActivityUtil();
}
