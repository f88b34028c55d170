/*
 * Turns feed items that carry raw ad data into a left-bottom ad card. isSupportedAweme filters the
 * items, and buildCellInfo copies their fields into a VideoLeftBottomAdModel. createHolder wraps a
 * view made by the ad service held in adPolicy, and returns null when that service is unset or
 * makes no view.
 */
package com.bytedance.awemeopen;

import android.content.Context;

import com.bytedance.awemeopen.ad.serviceapi.AoVideoLeftBottomAdService;
import com.bytedance.awemeopen.bizmodels.feed.Aweme;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class AdCardProvider implements FeedComponentFactory {
    /**
     * createHolder reads this holder's ad service on each call, so no card holder can be made
     * until that service is set.
     */
    public final LeftBottomAdHolder adPolicy = new LeftBottomAdHolder();


    @Override
    public boolean isSupportedAweme(@NotNull Aweme aweme) {
        Intrinsics.checkNotNullParameter(aweme, "aweme");
        // Only items that carry ad data get an ad card
        return aweme.getRawAdData() != null;
    }

    @NotNull
    @Override
    public VideoLeftBottomAdModel buildCellInfo(@NotNull Aweme aweme) {
        Intrinsics.checkNotNullParameter(aweme, "aweme");
        User author;
        CellRoom cellRoom;
        LogPb logPb;
        // Author, cell room and log data are optional, so each one is passed as null when absent
        // instead of being dereferenced.
        return new VideoLeftBottomAdModel(aweme.getAid(), aweme.getDesc(),
                (author = aweme.getAuthor()) != null ? author.getNickname() : null,
                aweme.getRawAdData(), (cellRoom = aweme.getCellRoom()) != null ? cellRoom.getRawData() : null,
                (logPb = aweme.getLogPb()) != null ? logPb.getData() : null);
    }

    @Override
    public FeedCardHolder createHolder(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        AoVideoLeftBottomAdService adService = adPolicy.adService;
        if (adService != null) {
            LeftBottomAdView adView = adService.createAdView(context);
            if (adView != null) {
                return new AdCardHolder(adView);
            }
        }
        // Callers must handle null here, because a missing service or a missing view leaves
        // nothing to wrap.
        return null;
    }

    @Override
    public void onRecycle() {
    }
}
