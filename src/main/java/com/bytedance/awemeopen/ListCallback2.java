/*
 * Receives a loaded page with refresh and more-pages flags, or a failure.
 */
package com.bytedance.awemeopen;

import java.util.List;

public interface ListCallback2<T> {
    void onFail(Exception exc);

    void onLoaded(List<? extends T> list, boolean isRefreshing, boolean hasMore);
}
