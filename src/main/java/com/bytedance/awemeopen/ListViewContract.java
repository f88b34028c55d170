/*
 * View contract for a paged list: show and hide loading, show the first page or later pages with a
 * hasMore flag, show an empty state, and report first-load and load-more errors separately.
 */
package com.bytedance.awemeopen;

import java.util.List;

public interface ListViewContract<ITEM> extends MarkerInterface {
    void hideLoading();

    void showData(List<ITEM> list, boolean hasMore);

    void showEmpty();

    void showLoadError(Exception exc);

    void showLoadMoreError(Exception exc);

    void showLoading();

    void showMoreData(List<ITEM> list, boolean hasMore);
}
