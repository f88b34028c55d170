/*
 * Names the three feed pull kinds, initial load, pull-to-refresh and load-more, each carrying the
 * integer code 0, 1 or 2.
 */
package com.bytedance.awemeopen.apps.framework.framework.viewpager;

public enum AosFeedPullType {

    INIT_LOADING(0),

    PULL_TO_REFRESH(1), // pull to refresh

    LOAD_MORE(2);


    private final int pullType;

    AosFeedPullType(int pullType) {
        this.pullType = pullType;
    }


    public final int getPullType() {
        return pullType;
    }
}
