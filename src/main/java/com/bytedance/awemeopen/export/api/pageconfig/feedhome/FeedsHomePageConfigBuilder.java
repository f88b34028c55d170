package com.bytedance.awemeopen.export.api.pageconfig.feedhome;

/**
 * Builds a FeedsHomePageConfig.
 */
public class FeedsHomePageConfigBuilder {
    private final FeedsHomePageConfig config = new FeedsHomePageConfig();

    public static FeedsHomePageConfigBuilder obtain() {
        return new FeedsHomePageConfigBuilder();
    }

    public FeedsHomePageConfigBuilder showBackButton(boolean show) {
        config.setShowBackButton(show);
        return this;
    }

    public FeedsHomePageConfig build() {
        return config;
    }
}
