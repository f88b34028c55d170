/*
 * Callback that gets a nullable KFImage and a tag when an error is reported.
 */
package com.bytedance.awemeopen;

import androidx.annotation.Nullable;

import com.facebook.keyframes.model.KFImage;

public interface ErrorHandler {
    void onError(@Nullable KFImage error, String tag);
}
