package com.bytedance.awemeopen;

/**
 * A one-result callback of CallbackChain; payload keeps what the chain registered for it, so the
 * chain can find it again.
 */
public abstract class Callback2<T> {
    public Object payload;

    public abstract void onResult(T result);
}
