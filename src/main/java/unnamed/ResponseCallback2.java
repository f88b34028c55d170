/*
 * Adapts an OkHttp Callback to ResultCallback3: transport failures go to onFailure, while
 * responses are parsed by the CallSource and the result goes to onSuccess. No Throwable from
 * parsing or from the callbacks leaves these methods, so none reaches the OkHttp thread that
 * delivered the call.
 */
package unnamed;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class ResponseCallback2 implements Callback {
    public final ResultCallback3 callback;
    public final CallSource source;

    public ResponseCallback2(CallSource callSource, ResultCallback3 resultCallback3) {
        this.source = callSource;
        this.callback = resultCallback3;
    }

    @Override
    public final void onFailure(Call call, IOException iOException) {
        try {
            this.callback.onFailure(this.source, iOException);
        } catch (Throwable th) {
            JumpRouter.handleThrowable(th);
            th.printStackTrace();
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        ResultCallback3 resultCallback3 = this.callback;
        CallSource callSource = this.source;
        try {
            // A throw from parse is reported and then sent to onFailure with that throwable, while
            // a throw from onSuccess is only reported and printed, since the inner catch keeps it
            // from the outer one.
            NetworkResult result = callSource.parse(response);
            try {
                resultCallback3.onSuccess(callSource, result);
            } catch (Throwable th) {
                JumpRouter.handleThrowable(th);
                th.printStackTrace();
            }
        } catch (Throwable th2) {
            JumpRouter.handleThrowable(th2);
            try {
                resultCallback3.onFailure(callSource, th2);
            } catch (Throwable th3) {
                JumpRouter.handleThrowable(th3);
                th3.printStackTrace();
            }
        }
    }
}
