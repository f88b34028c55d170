/*
 * Lists the three scale modes a photo config can use; AUTO_MODE is the default.
 */
package com.bytedance.awemeopen.apps.framework.feed.pages.recommend.photo.model;

public enum ScaleType {
    AUTO_MODE,
    CENTER_CROP,
    FIT_CENTER;

    private ScaleType() {
    }

}
