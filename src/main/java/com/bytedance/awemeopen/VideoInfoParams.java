/*
 * Mutable video metadata: an aid, a local flag, duration, title and size. A null aid makes the
 * constructor throw.
 */
package com.bytedance.awemeopen;

import kotlin.jvm.internal.Intrinsics;

public final class VideoInfoParams {
    public String aid;
    public boolean isLocal;
    public long duration;
    public String title;
    public int width;
    public int height;

    public VideoInfoParams(String aid, boolean isLocal) {
        Intrinsics.checkNotNullParameter(aid, "");
        this.aid = aid;
        this.isLocal = isLocal;
    }
}
