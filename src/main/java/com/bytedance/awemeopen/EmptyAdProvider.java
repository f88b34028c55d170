/*
 * AdProvider2 that supplies no ads. It returns null for the ad params and the ad view and treats
 * every Aweme as non-ad, so callers must handle the nulls.
 */
package com.bytedance.awemeopen;

import android.content.Context;

import com.bytedance.awemeopen.bizmodels.feed.Aweme;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * 空实现的广告提供者
 */
public final class EmptyAdProvider implements AdProvider2 {

    @Override
    public Map<String, String> getAdParams() {
        return null;
    }

    @Override
    public boolean isAd(Aweme aweme) {
        // The null check still runs, so a null aweme throws even though the answer is always
        // false.
        Intrinsics.checkNotNullParameter(aweme, "aweme");
        return false;
    }

    @Override
    public AwemeItemView createAdView(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return null;
    }
}
