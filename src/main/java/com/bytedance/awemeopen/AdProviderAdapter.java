/*
 * Wraps an AdProvider so it can serve as an AdProvider2. Request parameters come from the
 * provider's ad type, and ad detection looks only at the Aweme itself. Views made by the provider
 * are wrapped in a RealAdViewDelegate before they are handed back.
 */
package com.bytedance.awemeopen;

import android.content.Context;

import com.bytedance.awemeopen.bizmodels.feed.Aweme;

import java.util.Map;

import kotlin.Pair;

import kotlin.collections.MapsKt;

public final class AdProviderAdapter implements AdProvider2 {
    public final AdProvider provider;

    public AdProviderAdapter(AdProvider realProvider) {
        this.provider = realProvider;
    }

    @Override
    public Map<String, String> getAdParams() {
        // A null ad type gives a null map, not an empty one; otherwise the map holds the single
        // key union_ad_req.
        String adType = this.provider.getAdType();
        if (adType != null) {
            return MapsKt.mapOf(new Pair<>("union_ad_req", adType));
        }
        return null;
    }

    @Override
    public boolean isAd(Aweme aweme) {
        // Decided from the Aweme alone, without asking the wrapped provider; both the ad flag and
        // raw ad data must be present.
        if (aweme.isAd() && aweme.getRawAdData() != null) {
            return true;
        }
        return false;
    }

    @Override
    public AwemeItemView createAdView(Context context) {
        ElementView view = this.provider.createAdView(context);
        // A null view from the provider is passed on as null instead of being wrapped.
        if (view != null) {
            return new RealAdViewDelegate(view);
        }
        return null;
    }
}
