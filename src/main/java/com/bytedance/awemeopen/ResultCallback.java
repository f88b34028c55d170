package com.bytedance.awemeopen;

public interface ResultCallback {

    /**
     * 获取callback的执行结果
     *
     * @param data 执行结果
     */
    void onResult(String data);
}
