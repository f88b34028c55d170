package com.bytedance.awemeopen.apps.framework.base.view.verticalviewPager;

import androidx.viewpager.widget.PagerAdapter;

import kotlin.jvm.internal.Intrinsics;

public abstract class VerticalPagerAdapter extends PagerAdapter {
    public Object getPageDescription(int i) {
        // The default description is the boxed position.
        return Integer.valueOf(i);
    }

    public boolean isSamePageDescription(Object obj, Object obj2, int i, int i2) {
        // Returns false when either description is null.
        return (obj == null || obj2 == null || !Intrinsics.areEqual(obj, obj2)) ? false : true;
    }
}
