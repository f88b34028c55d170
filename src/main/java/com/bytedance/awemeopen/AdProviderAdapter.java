package com.bytedance.awemeopen;

import android.content.Context;

import com.bytedance.awemeopen.bizmodels.feed.Aweme;

import java.util.Map;

import kotlin.Pair;

import unnamed.HexUtils;

public final class AdProviderAdapter implements AdProvider2 {
    public final AdProvider provider;

    public AdProviderAdapter(AdProvider realProvider) {
        this.provider = realProvider;
    }

    @Override
    public Map<String, String> getExtraParams() {
        String adType = this.provider.getAdType();
        if (adType != null) {
            return HexUtils.mapOf(new Pair<>("union_ad_req", adType));
        }
        return null;
    }

    @Override
    public boolean isAdAweme(Aweme aweme) {
        if (aweme.isAd() && aweme.getRawAdData() != null) {
            return true;
        }
        return false;
    }

    @Override
    public AwemeItemView createAdView(Context context) {
        ElementView view = this.provider.createAdView(context);
        if (view != null) {
            return new RealAdViewDelegate(view);
        }
        return null;
    }
}
