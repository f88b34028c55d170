/*
 * Callback for a load attempt with four outcomes: login needed, network failure, success, or
 * failure with an exception.
 */
package com.bytedance.awemeopen;

public interface LoadCallback {

    void onNeedLogin();

    void onNetworkFail();

    void onSuccess();

    void onFail(Exception e);
}
