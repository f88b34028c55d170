/*
 * Routes a network call's outcome by kind. Kinds 0 and 1 complete a CompletableFuture, and any
 * other kind posts the outcome to a ResultCallback3 on the owning ExecutorCall's callbackExecutor.
 */
package unnamed;

import java.util.concurrent.CompletableFuture;

import retrofit2.HttpException;

public final class ResponseFutureCallback implements ResultCallback3 {
    public final int kind;
    public final Object owner;
    /**
     * Holds a CompletableFuture for kinds 0 and 1 and a ResultCallback3 otherwise; owner is read
     * only in the default branch, as an ExecutorCall.
     */
    public final Object future;

    public ResponseFutureCallback(int kind, Object owner, Object future) {
        this.kind = kind;
        this.owner = owner;
        this.future = future;
    }

    @Override
    public final void onFailure(CallHandle call, Throwable error) {
        int i = this.kind;
        Object target = this.future;
        switch (i) {
            case 0:
                ((CompletableFuture) target).completeExceptionally(error);
                break;
            case 1:
                ((CompletableFuture) target).completeExceptionally(error);
                break;
            default:
                ExecutorCall executorCall = (ExecutorCall) this.owner;
                executorCall.callbackExecutor.execute(new CallbackTask(11, this, (ResultCallback3) target, error));
                break;
        }
    }

    @Override
    public final void onSuccess(CallHandle call, NetworkResult response) {
        int i = this.kind;
        Object target = this.future;
        switch (i) {
            case 0:
                NetworkResult result = (NetworkResult) response;
                // Kind 0 completes with the result's tag only when the raw response is successful.
                // Otherwise the future fails with an HttpException wrapping the result, so a
                // failure status never reaches complete.
                if (result.raw.isSuccessful()) {
                    ((CompletableFuture) target).complete(result.tag);
                } else {
                    ((CompletableFuture) target).completeExceptionally(new HttpException(result));
                }
                break;
            case 1:
                ((CompletableFuture) target).complete((NetworkResult) response);
                break;
            default:
                ExecutorCall executorCall = (ExecutorCall) this.owner;
                executorCall.callbackExecutor.execute(new CallbackTask(10, this, (ResultCallback3) target, response));
                break;
        }
    }
}
