/*
 * Per-binding input for DrawAdView.bindData. rawData is handed to the ad loader, requestId tags
 * tracking events, bottomOffset goes to the progress tracker and marquee controller, and the
 * listener receives the playback, click and show callbacks. The class has no setters, so each
 * binding needs a newly built model.
 */
package com.bytedance.sdk.metaad.api;

/**
 * 广告视图模型，用于绑定广告数据
 */

public final class MetaAdViewModel {
    private String rawData;
    /**
     * Passed unchanged when the ad is bound; no range check is made here.
     */
    private int bottomOffset;
    private String requestId;
    private IMetaAdListener metaAdListener;

    public static Builder builder() {
        return new Builder();
    }

    public int getBottomOffset() {
        return bottomOffset;
    }

    public IMetaAdListener getMetaAdListener() {
        return metaAdListener;
    }

    public String getRawData() {
        return rawData;
    }

    public String getRequestId() {
        return requestId;
    }

    private MetaAdViewModel(Builder builder) {
        rawData = builder.rawData;
        bottomOffset = builder.bottomOffset;
        requestId = builder.requestId;
        metaAdListener = builder.metaAdListener;
    }

    public static class Builder {
        private String rawData;
        private int bottomOffset;
        private String requestId;
        private IMetaAdListener metaAdListener;

        /**
         * Private, so builder() is the only entry; unset fields stay null and bottomOffset stays
         * 0.
         */
        private Builder() {
        }

        public Builder bottomOffset(int bottomOffset) {
            this.bottomOffset = bottomOffset;
            return this;
        }

        public MetaAdViewModel build() {
            return new MetaAdViewModel(this);
        }

        public Builder metaAdListener(IMetaAdListener metaAdListener) {
            this.metaAdListener = metaAdListener;
            return this;
        }

        public Builder rawData(String rawData) {
            this.rawData = rawData;
            return this;
        }

        public Builder requestId(String requestId) {
            this.requestId = requestId;
            return this;
        }
    }
}
