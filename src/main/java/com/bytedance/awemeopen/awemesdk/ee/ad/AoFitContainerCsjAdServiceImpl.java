/*
 * Creates an ad from MetaAdSdk.getDrawAd, sized to the requested pixel width and height, and wraps
 * it in a MetaAdProvider tagged with type 1.
 */
package com.bytedance.awemeopen.awemesdk.ee.ad;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import com.bytedance.awemeopen.AdProvider;
import com.bytedance.awemeopen.MetaAdProvider;
import com.bytedance.awemeopen.ad.serviceapi.AoFitContainerAdService;
import com.bytedance.sdk.metaad.api.IMetaAd;
import com.bytedance.sdk.metaad.api.MetaAdModel;
import com.bytedance.sdk.metaad.api.MetaAdSdk;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;


public final class AoFitContainerCsjAdServiceImpl implements AoFitContainerAdService {


    @Override
    @Nullable
    public AdProvider createAd(@NotNull Context context, int type, int widthPx, int heightPx) {
        Intrinsics.checkNotNullParameter(context, "context");
        AdProvider adProvider = null;
        // Only type 1 is handled. Any other type, or a null ad from the SDK, yields null, so
        // callers must cope with a missing provider.
        if (type == 1) {
            IMetaAd newDrawAd = MetaAdSdk.getDrawAd(MetaAdModel.builder().width(widthPx).height(heightPx).build());
            if (newDrawAd != null) {
                adProvider = new MetaAdProvider(newDrawAd, 1);
            }
        }

        return adProvider;
    }

}
