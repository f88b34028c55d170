/*
 * Adapts a three-argument Kotlin function to ActivityResultListener. The request code, result code
 * and Intent are forwarded unchanged to the function, in that order.
 */
package com.bytedance.awemeopen.infra.util;

import android.content.Intent;

import androidx.annotation.NonNull;

import kotlin.jvm.functions.Function3;

public final class ActivityResultCallbackAdapter implements AoActivityResultRequest.ActivityResultListener {
    public final Function3 callback;

    public ActivityResultCallbackAdapter(@NonNull Function3 callback) {
        this.callback = callback;
    }

    @Override
    public final void onResult(int requestCode, int resultCode, Intent data) {
        this.callback.invoke(requestCode, resultCode, data);
    }
}
