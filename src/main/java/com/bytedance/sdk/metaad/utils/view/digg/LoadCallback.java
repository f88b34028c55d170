/*
 * Receives a loaded keyframe image and the asset name it was loaded under.
 */
package com.bytedance.sdk.metaad.utils.view.digg;

import androidx.annotation.Nullable;

import com.facebook.keyframes.model.KFImage;

public interface LoadCallback {
    void onLoaded(@Nullable KFImage composition, String resName);
}
