/*
 * Holds immutable settings passed to DouyinSdk.initialize, built through a builder. The five
 * constructor arguments are required positions but are not null-checked. The optional fields start
 * with defaults: channel "default", a default PrivacyConfig, isDebug false, and no auth injection
 * or listener. build copies the builder's current values into public final fields, so a builder
 * can be changed and built again without affecting configs already built.
 */
package com.bytedance.android.douyin_sdk;

import android.app.Application;

import com.bytedance.android.douyin_sdk.auth.IAuthInjection;
import com.bytedance.android.douyin_sdk.initialize.InitializeListener;
import com.bytedance.android.douyin_sdk.privacy.PrivacyConfig;

public class SdkInitConfig {

    public static class Builder {
        private final Application application;
        private final String appId;
        private final String appName;
        private final String versionName;
        private final long versionCode;
        private String channel = "default";
        /**
         * Left null by default, which makes DouyinSdk initialize its own auth manager once init
         * material arrives.
         */
        private IAuthInjection authInjection;
        /**
         * Replaced wholesale by privacyConfig(...); passing null there stores null instead of this
         * default.
         */
        private PrivacyConfig privacyConfig = new PrivacyConfig.Builder().build();
        private InitializeListener initializeListener;
        private boolean isDebug;

        public Builder(Application application, String appId, String appName, String versionName, long versionCode) {
            this.application = application;
            this.appId = appId;
            this.appName = appName;
            this.versionName = versionName;
            this.versionCode = versionCode;
        }

        public Builder authInjection(IAuthInjection authInjection) {
            this.authInjection = authInjection;
            return this;
        }

        public SdkInitConfig build() {
            return new SdkInitConfig(this);
        }

        /**
         * Each setter returns the same builder for chaining; a later call overwrites an earlier
         * one.
         */
        public Builder channel(String channel) {
            this.channel = channel;
            return this;
        }

        public Builder initializeListener(InitializeListener initializeListener) {
            this.initializeListener = initializeListener;
            return this;
        }

        public Builder isDebug(boolean isDebug) {
            this.isDebug = isDebug;
            return this;
        }

        public Builder privacyConfig(PrivacyConfig privacyConfig) {
            this.privacyConfig = privacyConfig;
            return this;
        }
    }

    public final Application application;
    public final String appId;
    public final String appName;
    public final String versionName;
    public final long versionCode;
    public final String channel;
    public final IAuthInjection authInjection;
    public final PrivacyConfig privacyConfig;
    public final InitializeListener initializeListener;
    public final boolean isDebug;

    /**
     * Private, so instances come only from Builder.build.
     */
    private SdkInitConfig(Builder builder) {
        application = builder.application;
        appId = builder.appId;
        appName = builder.appName;
        versionName = builder.versionName;
        versionCode = builder.versionCode;
        channel = builder.channel;
        authInjection = builder.authInjection;
        privacyConfig = builder.privacyConfig;
        initializeListener = builder.initializeListener;
        isDebug = builder.isDebug;
    }
}
