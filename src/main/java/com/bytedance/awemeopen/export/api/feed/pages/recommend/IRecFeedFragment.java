package com.bytedance.awemeopen.export.api.feed.pages.recommend;

import androidx.fragment.app.Fragment;

/**
 * The embeddable recommended feed as the host sees it.
 */
public interface IRecFeedFragment {
    Fragment fragment();

    void deliverHiddenChanged(boolean hidden);

    boolean onBackPressed();
}
