/*
 * Result contract for an asynchronous Aweme list load, with success or failure.
 */
package com.bytedance.awemeopen;

import com.bytedance.awemeopen.bizmodels.feed.Aweme;

import java.util.List;

public interface AwemeListCallback {
    void onLoaded(List<Aweme> result, long searchId, boolean hasMore);

    void onFail(Exception ex);
}
