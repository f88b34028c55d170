/*
 * Receives a paged load's outcome: a failure, or items plus whether more remain.
 */
package com.bytedance.awemeopen;

import java.util.List;

public interface LoadMoreCallback<T> {
    void onFail(Exception exc);

    void onLoaded(List<? extends T> list, boolean hasMore);
}
