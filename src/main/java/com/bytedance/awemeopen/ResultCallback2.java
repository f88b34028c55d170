package com.bytedance.awemeopen;

/**
 * Callback that receives either a typed success value or the exception that caused a failure.
 */
public interface ResultCallback2<T> {
    void onSuccess(T t);
    void onFail(Exception exc);
}
