/*
 * Action marker built from an Aweme; the constructor only rejects a null argument and keeps no
 * reference to it.
 */
package com.bytedance.awemeopen;

import com.bytedance.awemeopen.bizmodels.feed.Aweme;

import kotlin.jvm.internal.Intrinsics;

public final class AwemeHolder implements ActionMarker {
    public AwemeHolder(Aweme aweme) {
        Intrinsics.checkNotNullParameter(aweme, "aweme");
    }
}
