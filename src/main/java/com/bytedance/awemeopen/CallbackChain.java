/*
 * Fluent registration of handlers for success, error, cancel and completion, each returning a
 * CallbackChain so calls can be chained.
 */
package com.bytedance.awemeopen;

public interface CallbackChain {
    CallbackChain doOnSuccess(Callback2<BoundsProvider> callback);

    CallbackChain doOnError(Callback2<Throwable> callback);

    CallbackChain doOnCancel(Callback2<Throwable> callback);

    CallbackChain doOnComplete(Callback2<BoundsProvider> callback);
}
