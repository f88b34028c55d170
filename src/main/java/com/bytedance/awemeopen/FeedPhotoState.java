/*
 * Mutable state for a photo feed item: the current aweme, a touch listener, a view callback and
 * the slides config. These are set directly or through the setters.
 */
package com.bytedance.awemeopen;

import com.bytedance.awemeopen.apps.framework.feed.pages.recommend.photo.model.SlidesPhotosConfig;
import com.bytedance.awemeopen.bizmodels.feed.Aweme;

public final class FeedPhotoState {
    public TouchInterceptor listener;
    public ViewMarker callback;
    public SlidesPhotosConfig config;
    public Aweme aweme;

    public final void setListener( TouchInterceptor listener) {
        this.listener = listener;
    }

    public final void setCallback( ViewMarker callback) {
        this.callback = callback;
    }

    public final SlidesPhotosConfig getConfig() {
        return this.config;
    }

    /**
     * Config starts as a default SlidesPhotosConfig, so getConfig returns non-null until something
     * assigns null to the public field.
     */
    public FeedPhotoState() {
        SlidesPhotosConfig defaultConfig;
        defaultConfig = new SlidesPhotosConfig();
        this.config = defaultConfig;
    }

}
