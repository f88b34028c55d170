/*
 * Captures everything needed to start an activity for a result, so the launch can run later as a
 * Runnable. run builds an OnActivityResultFragment and starts the intent with the captured request
 * code and listener. The activity it launches from is the one held by the request.
 */
package com.bytedance.awemeopen;

import android.content.Intent;

import com.bytedance.awemeopen.infra.util.AoActivityResultRequest;

public class ActivityResultRunnable implements Runnable {

    public final AoActivityResultRequest request;

    public final Intent intent;

    public final int requestCode;

    public final AoActivityResultRequest.ActivityResultListener resultCallback;

    public ActivityResultRunnable(
        AoActivityResultRequest request,
        Intent intent,
        int requestCode,
        AoActivityResultRequest.ActivityResultListener resultCallback
    ) {
        this.request = request;
        this.intent = intent;
        this.requestCode = requestCode;
        this.resultCallback = resultCallback;
    }

    @Override
    public void run() {
        // A new fragment instance is built on every call to run.
        new AoActivityResultRequest.OnActivityResultFragment().startForResult(
            this.request.activity, this.intent, this.requestCode, this.resultCallback);
    }
}
