package com.bytedance.awemeopen;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Video id with candidate play URLs and an expiry compared in epoch seconds.
 */
public final class VideoUrlInfo {
    @NotNull
    public final String vid;

    @Nullable
    public final List<String> urls;

    @NotNull
    public final String codec;

    public final long expireTime;

    public VideoUrlInfo(@NotNull String vid, @Nullable List<String> urls, @NotNull String codec, long expireTime) {
        Intrinsics.checkNotNullParameter(vid, "vid");
        Intrinsics.checkNotNullParameter(codec, "codec");
        this.vid = vid;
        this.urls = urls;
        this.codec = codec;
        this.expireTime = expireTime;
    }

    /**
     * Null or empty urls give "". Before expiry the first URL is returned. At or after expiry the
     * lastOrNull result is returned, or "" if that is null.
     */
    @NotNull
    public final String getPlayUrl() {
        String newUrl = "";
        if (urls != null && !urls.isEmpty()) {
            // Milliseconds are truncated to seconds to match expireTime, e.g. 5999 ms becomes 5.
            long curTime = System.currentTimeMillis() / 1000;
            if (curTime >= expireTime) {
                String lastUrl = (String) CollectionsKt.lastOrNull(urls);
                return lastUrl != null ? lastUrl : newUrl;
            }
            newUrl = (String) urls.get(0);
        }
        return newUrl;
    }
}
