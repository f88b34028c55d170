package com.bytedance.android.douyin_sdk.initialize;

/**
 * 初始化回调
 */
public interface InitializeListener {

    // 初始化成功
    void onInitializeSuccess();

    // 初始化失败
    void onInitializeFail(int errorCode);
}
