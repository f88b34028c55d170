/*
 * Runs one upload request synchronously on a worker thread and reports its outcome to an optional
 * UploadListener. execute2 moves an atomic state from idle to running and checks the body size
 * against the request's limit. It then builds an AoNetRequest whose body wraps this task and
 * executes it. Afterwards it moves to finished and reports completion, or reports an error instead
 * if the state was set to 4 meanwhile. ProgressOutputStream counts written bytes and posts
 * throttled progress actions to the logic pool.
 */
package com.bytedance.awemeopen;

import android.content.Context;

import androidx.annotation.WorkerThread;

import com.bytedance.awemeopen.infra.base.net.AoFromSource;
import com.bytedance.awemeopen.infra.base.net.AoNet;
import com.bytedance.awemeopen.infra.base.net.AoNetRequest;
import com.bytedance.awemeopen.infra.base.net.AoNetResponse;
import com.bytedance.awemeopen.infra.base.net.AoNetworkEventHelper;
import com.bytedance.awemeopen.infra.base.net.AoRequestType;
import com.bytedance.awemeopen.infra.base.net.IAoNetCall;
import com.bytedance.awemeopen.infra.base.net.upload.AoUploadRequest;
import com.bytedance.awemeopen.infra.base.net.upload.UploadProgressAction;
import com.bytedance.awemeopen.infra.base.task.AoPool;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;

public final class UploadTask2 {
    /**
     * Content length read once at construction; the size check in execute2 reads it from the body
     * again.
     */
    public final long bodyLength;
    public final int taskIndex;
    public final AoUploadRequest uploadRequest;
    /**
     * The network call of the execute2 run that got past the checks; null before that.
     */
    public IAoNetCall call;
    /**
     * Millisecond time of the last posted progress. It starts at 0, so the first byte written
     * while running always posts.
     */
    public long lastProgressTime;
    /**
     * 1: idle
     * 2: running
     * 3: finished
     * 4: reported to the listener's onError
     */
    public final AtomicInteger state;
    /**
     * May be null; every callback site checks before calling.
     */
    public final UploadListener callback;

    public UploadTask2(
        int taskIndex,
        Context context, AoUploadRequest uploadRequest,
        UploadListener callback
    ) {
        // context is checked for null but not stored.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(uploadRequest, "uploadRequest");
        this.taskIndex = taskIndex;
        this.uploadRequest = uploadRequest;
        this.callback = callback;
        // Reads the body's length at once, so the body must already report its length here.
        this.bodyLength = uploadRequest.getBody().getContentLength();
        this.state = new AtomicInteger(1);
    }

    @WorkerThread
    public final AoNetResponse execute2() {
        // onStart fires before the state check, so a call that then fails with -201 still reports
        // a start.
        if (null != callback) {
            callback.onStart(taskIndex);
        }

        // Only the first call moves the state from 1 to 2; any later call gets a -201 response
        // instead.
        if (!state.compareAndSet(1, 2)) {
            return fail(-201, "task is finished");
        } else if (this.uploadRequest.getMaxLength() <= 0 || this.uploadRequest.getBody().getContentLength() <= uploadRequest.getMaxLength()) {
            String url = this.uploadRequest.getUrl();
            AoFromSource source = AoFromSource.upload;
            Intrinsics.checkNotNullParameter(url, "httpUrl");
            Intrinsics.checkNotNullParameter(source, "fromSource");
            AoRequestType requestLibType = this.uploadRequest.getRequestLibType();
            Intrinsics.checkNotNullParameter(requestLibType, "libType");
            HttpHeaders headers = this.uploadRequest.getHeaders();
            Intrinsics.checkNotNullParameter(headers, "headers");
            String method = this.uploadRequest.getMethod();
            Intrinsics.checkNotNullParameter(method, "method");
            // The headers are copied into a new list, so the request does not share the upload
            // request's header list, and the one getTimeout value fills all three timeout
            // arguments.
            AoNetResponse response = (call = AoNet.INSTANCE.newCall(new AoNetRequest(
                url,
                method,
                source,
                false,
                this.uploadRequest.getAddHostSecurityParams(),
                this.uploadRequest.getAddHostCommonParams(),
                false,
                this.uploadRequest.getAddAoCommonParams(),
                new HttpHeaders(new ArrayList<>(HttpHeaders.getEntries(headers))),
                true,
                requestLibType,
                new UploadRequestBody(this, this.uploadRequest),
                this.uploadRequest.getTimeout(),
                this.uploadRequest.getTimeout(),
                this.uploadRequest.getTimeout(),
                true,
                null,
                this.uploadRequest.getEnableHttp2(),
                new HashMap<>()
            ))).execute();


            // compareAndSet(2, 3) succeeds only if nothing changed the state during the request.
            // If it became 4 meanwhile, onError replaces onComplete; if it is already 3, neither
            // fires. The response is returned in every case.
            if (state.compareAndSet(2, 3)) {
                UploadListener listener = callback;
                if (null != listener) {
                    listener.onComplete(taskIndex, this.uploadRequest, response);
                }
            } else if (state.get() == 4) {
                UploadListener listener = callback;
                if (null != listener) {
                    listener.onError(taskIndex, this.uploadRequest);
                }
            }

            // The monitor receives the response with whatever state is current after the
            // callbacks.
            AoNetworkEventHelper.INSTANCE.mpUploadMonitor(this.uploadRequest, response, state.get());
            return response;
        } else {
            // Nothing is sent; the error response goes through the same finish, report and monitor
            // steps as a real response.
            AoNetResponse errorResponse = buildErrorResponse(-202, "request body exceed max size " + this.uploadRequest.getMaxLength());
            if (state.compareAndSet(2, 3)) {
                UploadListener callback2 = callback;
                if (null != callback2)
                    callback2.onComplete(taskIndex, this.uploadRequest, errorResponse);
            } else if (state.get() == 4) {
                UploadListener callback3 = callback;
                if (null != callback3)
                    callback3.onError(taskIndex, this.uploadRequest);
            }

            AoNetworkEventHelper.INSTANCE.mpUploadMonitor(this.uploadRequest, errorResponse, state.get());
            return errorResponse;
        }
    }

    /**
     * Finishes with a synthetic response the same way execute2 does; if the state is 1 or already
     * 3, no callback fires and only the monitor sees it.
     */
    public final AoNetResponse fail(int code, String message) {
        AoNetResponse response = buildErrorResponse(code, message);
        if (this.state.compareAndSet(2, 3)) {
            UploadListener listener = callback;
            if (null != listener) {
                listener.onComplete(taskIndex, this.uploadRequest, response);
            }
        } else if (this.state.get() == 4) {
            UploadListener listener = callback;
            if (null != listener) {
                listener.onError(taskIndex, this.uploadRequest);
            }
        }
        AoNetworkEventHelper.INSTANCE.mpUploadMonitor(this.uploadRequest, response, this.state.get());
        return response;
    }

    /**
     * Builds a response carrying the code, the message, the request URL, empty headers, an
     * Exception with the message, fresh metrics and an empty map; it does not touch the state.
     */
    public final AoNetResponse buildErrorResponse(int code, String message) {
        AoNetResponse response = new AoNetResponse(
            code,
            message,
            this.uploadRequest.getUrl(),
            HttpHeaders.EMPTY,
            null,
            new Exception(message),
            this.uploadRequest.getRequestLibType(),
            new NetMetrics(),
            MapsKt.emptyMap()
        );
        return response;
    }

    /**
     * Inner class so it can read the task's callback, state and lastProgressTime.
     */
    public final class ProgressOutputStream extends OutputStream {
        public final OutputStream output;
        /**
         * Counts only while a callback exists, and counts even when no progress is posted. Array
         * writes reach write(int) byte by byte through OutputStream's default methods, so every
         * byte is counted.
         */
        public long bytesWritten;

        public ProgressOutputStream(OutputStream output) {
            Intrinsics.checkNotNullParameter(output, "output");
            this.output = output;
        }

        @Override
        public void write(int b) throws IOException {
            // The byte is written before counting, so an IOException from output leaves the count
            // unchanged.
            this.output.write(b);
            UploadListener callback = UploadTask2.this.callback;
            if (null != callback) {
                bytesWritten++;
                // progress is reported at most every 100 ms while running
                if (UploadTask2.this.state.get() != 2 || System.currentTimeMillis() - UploadTask2.this.lastProgressTime < 100) {
                    return;
                }
                // The clock is read again for the new mark. For bytes arriving 0, 50 and 120 ms
                // after the last post, only the one at 120 ms posts, with the count as of that
                // byte.
                UploadTask2.this.lastProgressTime = System.currentTimeMillis();
                AoPool.executeLogic(new UploadProgressAction(
                    UploadTask2.this,
                    callback,
                    bytesWritten
                ));
            }
        }

        @Override
        public void flush() throws IOException {
            // flush and close pass straight through without posting progress.
            this.output.flush();
        }

        @Override
        public void close() throws IOException {
            this.output.close();
        }
    }
}
