/*
 * Contract for a feed card factory: it reports whether it supports an aweme, builds cell info for
 * it and creates the card holder.
 */
package com.bytedance.awemeopen;

import android.content.Context;

import com.bytedance.awemeopen.bizmodels.feed.Aweme;

public interface FeedComponentFactory extends ConfigMarker, Recyclable {
    VideoLeftBottomAdModel buildCellInfo(Aweme aweme);

    FeedCardHolder createHolder(Context context);

    boolean isSupportedAweme(Aweme aweme);
}
