/*
 * Recommended-feed contract: refreshFeed and loadMore take a RequestConfig and deliver Aweme lists
 * through a ListCallback.
 */
package com.bytedance.awemeopen.common.service.feed.recommend;

import android.content.Context;

import com.bytedance.awemeopen.ConfigMarker;
import com.bytedance.awemeopen.RequestConfig;
import com.bytedance.awemeopen.Recyclable;
import com.bytedance.awemeopen.bizmodels.feed.Aweme;
import com.bytedance.awemeopen.domain.base.template.ListCallback;

import java.util.List;

public interface IRecFeedService extends ConfigMarker, Recyclable {
    void refreshFeed(Context context, RequestConfig params, ListCallback<Aweme> callback);

    void loadMore(Context context, RequestConfig params, ListCallback<Aweme> callback);

    /**
     * Returns a list directly, unlike the two callback-based loaders above.
     */
    List<Aweme> getCachedFeed(Context context);

    @Override
    void onRecycle();
}
