package com.bytedance.sdk.metaad.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONObject;

/**
 * 上报事件的抽象类，宿主需要继承此类提供上报实现
 */
public abstract class IMetaAppLogImpl {

    /**
     * 上报数据到 AppLog 的方法
     *
     * @param eventName 事件名
     * @param params    拓展参数
     */
    public abstract void onEventV3(@NonNull String eventName, @Nullable JSONObject params);

    /**
     * 提供 AppLog 的 did
     * @return 返回 AppLog 的 did
     */
    public abstract String getAppLogDid();
}
