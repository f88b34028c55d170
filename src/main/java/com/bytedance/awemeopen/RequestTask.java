/*
 * Runs one network request synchronously on a worker thread and reports it through an optional
 * AoRequestCallback; a null callback receives nothing. An AtomicInteger state guards delivery:
 * execute moves it from 1 to 2 before the network call and from 2 to 3 before onFinish. A state of
 * 4 turns either outcome into onCancel. Each onFinish follows a successful 2-to-3 compare-and-set.
 */
package com.bytedance.awemeopen;

import android.content.Context;

import androidx.annotation.WorkerThread;

import com.bytedance.awemeopen.infra.base.log.AoLogger;
import com.bytedance.awemeopen.infra.base.net.AoNet;
import com.bytedance.awemeopen.infra.base.net.AoNetRequest;
import com.bytedance.awemeopen.infra.base.net.AoNetResponse;
import com.bytedance.awemeopen.infra.base.net.IAoNetCall;
import com.bytedance.awemeopen.infra.base.net.request.AoRequestCallback;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;

public final class RequestTask {
    /**
     * Set just before the call executes, so code holding the task can reach the live call; null
     * until then.
     */
    public IAoNetCall call;
    public final AoRequestCallback callback;
    public final int requestId;
    public final AoNetRequest request;
    public final AtomicInteger state;

    public RequestTask(int requestId, Context context, AoNetRequest request, AoRequestCallback aoRequestCallback) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(request, "request");
        this.requestId = requestId;
        this.request = request;
        this.callback = aoRequestCallback;
        this.state = new AtomicInteger(1);
    }

    @WorkerThread
    public final void execute() {
        AoLogger.i("BdpRequestTask", "execute", this.request);
        AoRequestCallback aoRequestCallback = this.callback;
        if (aoRequestCallback != null) {
            aoRequestCallback.onStart(this.requestId);
        }
        // onStart has already fired at this point. A task not in state 1 is not sent: state 2 ends
        // with a -201 error through onFinish, state 4 with onCancel, and any other state silently.
        // Example: a second execute() on a finished task (state 3) sends only onStart.
        if (!this.state.compareAndSet(1, 2)) {
            AoLogger.i("BdpRequestTask", "failed", -201, "task is finished", this.state);
            if (this.state.compareAndSet(2, 3)) {
                AoNetResponse response = createErrorResponse(-201, "task is finished");
                AoRequestCallback aoRequestCallback2 = this.callback;
                if (aoRequestCallback2 != null) {
                    aoRequestCallback2.onFinish(this.requestId, this.request, response);
                    return;
                }
                return;
            } else if (this.state.get() == 4) {
                AoRequestCallback aoRequestCallback3 = this.callback;
                if (aoRequestCallback3 != null) {
                    aoRequestCallback3.onCancel(this.requestId, this.request);
                    return;
                }
                return;
            } else {
                return;
            }
        }
        IAoNetCall createCall = AoNet.INSTANCE.newCall(this.request);
        this.call = createCall;
        // An exception thrown here propagates and leaves the state at 2. The response is delivered
        // only if the state is still 2, and becomes onCancel if it is 4.
        AoNetResponse response = createCall.execute();
        AoLogger.i("BdpRequestTask", "success", response, this.state);
        if (this.state.compareAndSet(2, 3)) {
            AoRequestCallback aoRequestCallback4 = this.callback;
            if (aoRequestCallback4 != null) {
                aoRequestCallback4.onFinish(this.requestId, this.request, response);
            }
        } else if (this.state.get() == 4) {
            AoRequestCallback aoRequestCallback5 = this.callback;
            if (aoRequestCallback5 != null) {
                aoRequestCallback5.onCancel(this.requestId, this.request);
            }
        }
    }

    /**
     * Builds a failure response for the request's URL and library type, with empty headers, fresh
     * metrics and an Exception carrying the message.
     */
    public final AoNetResponse createErrorResponse(int code, String message) {
        return new AoNetResponse(code, message, this.request.getUrl(), HttpHeaders.EMPTY, null, new Exception(message), this.request.getRequestLibType(), new NetMetrics(), MapsKt.emptyMap());
    }
}
