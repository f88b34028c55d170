/*
 * Load result callback: onSuccess carries no data, while onFail carries the Exception.
 */
package com.bytedance.android.dy.saas.imageservice;

public interface BitmapLoadCallback {
    void onFail(Exception e);
    void onSuccess();
}
