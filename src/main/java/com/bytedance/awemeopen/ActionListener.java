/*
 * Callbacks for error, dismiss, retry and result notifications.
 */
package com.bytedance.awemeopen;

/**
 * 接受外界通知的监听器
 */
public interface ActionListener {
    void onError(String message);

    void onDismiss();

    void onRetry();

    void onResult(StringCallback callback);
}
