/*
 * Generic two-outcome callback: onSuccess receives a result of type D, and onError receives an
 * error of type T.
 */
package com.bytedance.android.dy.saas.utuid;

public interface CommonCallback<D, T> {
    void onError(T error);

    void onSuccess(D result);
}
