package com.bytedance.awemeopen.apps.framework.feed.ui.rightbar.digg;

/** Where a like came from; DiggPresenter reports ordinal 0 as "detail_bottom_bar", 1 as "double_like". */
public enum DiggType {
    from_click_right_bar,
    from_double_click_video
}
