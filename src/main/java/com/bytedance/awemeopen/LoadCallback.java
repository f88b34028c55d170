package com.bytedance.awemeopen;

public interface LoadCallback {

    void onStart();

    void onComplete();

    void onSuccess();

    void onFail(Exception e);
}
