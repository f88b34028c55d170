/*
 * Holds the parameters for one draw ad request. The builder sets only height and width. The code
 * id is set later through setCodeId and stays null until then, and DrawAdView reads it for loading
 * and tracking.
 */
package com.bytedance.sdk.metaad.api;

/**
 * 广告参数模型
 */
public final class MetaAdModel {
    private String codeId;
    private int height;
    private int width;

    public static Builder builder() {
        return new Builder();
    }

    public String getCodeId() {
        return codeId;
    }

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }

    public void setCodeId(String codeId) {
        this.codeId = codeId;
    }

    private MetaAdModel(Builder builder) {
        height = builder.height;
        width = builder.width;
    }

    /**
     * Builder class for building MetaAdModel.
     */
    public static class Builder {
        private int height;
        private int width;

        /**
         * Private, so builder() is the only way to get a Builder; sizes left unset stay 0.
         */
        private Builder() {
        }

        public MetaAdModel build() {
            return new MetaAdModel(this);
        }

        public Builder height(int height) {
            this.height = height;
            return this;
        }

        public Builder width(int width) {
            this.width = width;
            return this;
        }
    }
}
