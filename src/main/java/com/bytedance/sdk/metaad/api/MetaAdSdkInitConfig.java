/*
 * Immutable set of options passed to MetaAdSdk.init: app id, a version string, debug and live
 * flags, the completion callback, a privacy controller and the AppLog bridge. Instances come only
 * from Builder.build, which copies each builder field into a final field, so later changes to the
 * builder do not reach a config already built. Options left unset on the builder arrive as null or
 * false. MetaAdSdk also uses the callback itself, calling fail with code -1 when it could not
 * obtain an implementation.
 */
package com.bytedance.sdk.metaad.api;

/**
 * Ad SDK InitConfig class
 */
public final class MetaAdSdkInitConfig {
    private final String appId;
    private final String awemeSdkVersion;
    private final boolean debug;
    private final boolean awemeLive;
    private final InitCallback initCallback;
    private final IMetaPrivacyController privacyController;
    private final IMetaAppLogImpl applogImpl;

    public String getAppId() {
        return appId;
    }

    public IMetaAppLogImpl getApplogImpl() {
        return applogImpl;
    }

    public String getAwemeSdkVersion() {
        return awemeSdkVersion;
    }

    /**
     * Returns the same flag as isDebug.
     */
    public boolean getDebug() {
        return debug;
    }

    public InitCallback getInitCallback() {
        return initCallback;
    }

    public IMetaPrivacyController getPrivacyController() {
        return privacyController;
    }

    public boolean isAwemeLive() {
        return awemeLive;
    }

    public boolean isDebug() {
        return debug;
    }

    /**
     * 初始化完成回调，在初始化完成后通过此接口返回初始化结果
     */
    public interface InitCallback {
        /**
         * MetaAdSdk.init calls this with code -1 when no implementation was obtained.
         */
        void fail(int code, String msg);

        void success();
    }

    /**
     * Builder class for building MetaAdSdkInitConfig instances.
     */
    public static final class Builder {
        private String appId;
        private String awemeSdkVersion;
        private boolean debug;
        private boolean awemeLive;
        private InitCallback initCallback;
        private IMetaPrivacyController privacyController;
        private IMetaAppLogImpl applogImpl;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder applogImpl(IMetaAppLogImpl applogImpl) {
            this.applogImpl = applogImpl;
            return this;
        }

        public Builder awemeSdkVersion(String awemeSdkVersion) {
            this.awemeSdkVersion = awemeSdkVersion;
            return this;
        }

        public MetaAdSdkInitConfig build() {
            return new MetaAdSdkInitConfig(this);
        }

        public Builder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder initCallback(InitCallback initCallback) {
            this.initCallback = initCallback;
            return this;
        }

        public Builder isAwemeLive(boolean awemeLive) {
            this.awemeLive = awemeLive;
            return this;
        }

        public Builder privacyController(IMetaPrivacyController privacyController) {
            this.privacyController = privacyController;
            return this;
        }
    }

    /**
     * Private, so Builder.build is the only way to create a config.
     */
    private MetaAdSdkInitConfig(Builder builder) {
        appId = builder.appId;
        awemeSdkVersion = builder.awemeSdkVersion;
        debug = builder.debug;
        awemeLive = builder.awemeLive;
        initCallback = builder.initCallback;
        privacyController = builder.privacyController;
        applogImpl = builder.applogImpl;
    }

}
