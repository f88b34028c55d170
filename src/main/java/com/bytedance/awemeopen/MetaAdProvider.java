/*
 * Adapts an IMetaAd to the AdProvider contract: the ad's token serves as the ad type, the view
 * type is the number fixed at construction, and each created ad view is wrapped in a
 * CsjFitContainerWrapper.
 */
package com.bytedance.awemeopen;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bytedance.sdk.metaad.api.IMetaAd;
import com.bytedance.sdk.metaad.api.IMetaAdView;

import kotlin.jvm.internal.Intrinsics;

public final class MetaAdProvider implements com.bytedance.awemeopen.AdProvider {
    public final IMetaAd metaAdProvider;
    public final int type;

    public MetaAdProvider(@NonNull IMetaAd metaAdProvider, int type) {
        Intrinsics.checkNotNullParameter(metaAdProvider, "metaAdProvider");
        this.metaAdProvider = metaAdProvider;
        this.type = type;
    }

    @Override
    @NonNull
    public String getAdType() {
        return this.metaAdProvider.getToken();
    }

    @Override
    public int getViewType() {
        return this.type;
    }

    @Override
    @NonNull
    public com.bytedance.awemeopen.ElementView createAdView(@NonNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        IMetaAdView adView = this.metaAdProvider.createAdView(context);
        Intrinsics.checkNotNullExpressionValue(adView, "metaAdProvider.createAdView(context)");
        return new CsjFitContainerWrapper(adView);
    }
}
