/*
 * Static entry point that forwards each call to an IMetaAdSdk, which it gets once by reflection
 * from the static getInstance method of MetaAdSdkImpl. If that lookup fails the instance is null,
 * and no method throws because of it. getDrawAd returns null, isInitSuccess returns false and
 * updateDid does nothing. init then reports the failure through the config's callback if there is
 * one.
 */
package com.bytedance.sdk.metaad.api;

import android.content.Context;

import com.bytedance.sdk.metaad.impl.MetaAdSdkImpl;

import java.lang.reflect.Method;

public final class MetaAdSdk {
    /**
     * Resolved during class initialization, so a failed lookup leaves it null for the rest of the
     * process.
     */
    private static final IMetaAdSdk sdk = createSdk();

    private static IMetaAdSdk createSdk() {
        IMetaAdSdk adSdk = null;
        try {
            Class<?> clazz = MetaAdSdkImpl.class;
            Method method = clazz.getDeclaredMethod("getInstance");
            // The target is static, so it is invoked with a null receiver.
            adSdk = (IMetaAdSdk) method.invoke(null);
        } catch (Throwable e) {
            // 获取实现失败时保持为 null
        }

        return adSdk;
    }

    /**
     * 创建广告实例
     *
     * @param adModel MetaAdModel
     * @return IMetaAd
     */
    public static IMetaAd getDrawAd(MetaAdModel adModel) {
        if (sdk != null) {
            return sdk.createDrawAd(adModel);
        }
        return null;
    }

    /**
     * 初始化 SDK
     *
     * @param context    Context
     * @param appId      appId
     * @param initConfig SDK InitConfig
     */
    public static void init(Context context, String appId, MetaAdSdkInitConfig initConfig) {
        if (sdk != null) {
            sdk.init(context, appId, initConfig);
            return;
        }
        // With no implementation and no callback, init returns without reporting anything.
        if (initConfig == null || initConfig.getInitCallback() == null) {
            return;
        }
        initConfig.getInitCallback().fail(-1, "init failed, impl class not found");
    }

    /**
     * 获取 SDK 状态，是否已初始化成功
     *
     * @return true 表示已初始化; false 表示未初始化
     */
    public static boolean isInitSuccess() {
        return sdk != null && sdk.isInitSuccess();
    }

    /**
     * 更新 did
     */
    public static void updateDid() {
        if (sdk != null) {
            sdk.updateDid();
        }
    }
}
