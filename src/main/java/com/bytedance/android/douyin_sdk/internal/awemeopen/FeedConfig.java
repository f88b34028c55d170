/*
 * Holds the string keys for the feed's bottom-offset and back-button options.
 */
package com.bytedance.android.douyin_sdk.internal.awemeopen;

public interface FeedConfig {
    public static String KEY_BOTTOM_OFFSET = "BOTTOM_OFFSET";
    public static String KEY_SHOW_BACK_BUTTON = "SHOW_BACK_BUTTON";
}
