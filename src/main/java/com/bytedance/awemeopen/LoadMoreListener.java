/*
 * Callback that asks for the next page of items to load.
 */
package com.bytedance.awemeopen;

public interface LoadMoreListener {
    void onLoadMore();
}
