/*
 * Callbacks for one upload, named by callId: start, progress as current over total, then either
 * completion with the response or an error with the request.
 */
package com.bytedance.awemeopen;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.bytedance.awemeopen.infra.base.net.AoNetResponse;
import com.bytedance.awemeopen.infra.base.net.upload.AoUploadRequest;

public interface UploadListener {
    void onStart(int callId);

    /**
     * 这是一个WorkerThread
     */
    @WorkerThread
    void onProgress(int callId, long current, long total);

    /**
     * Both the request and the result are marked non-null, so implementations need no null checks.
     */
    void onComplete(int callId, @NonNull AoUploadRequest request, @NonNull AoNetResponse result);

    void onError(int callId, @NonNull AoUploadRequest request);
}
