/*
 * A PagerAdapter base that describes each page by its position, boxed as an Integer, and counts
 * two descriptions as one page only when both are non-null and equal.
 */
package com.bytedance.awemeopen.apps.framework.base.view.verticalviewPager;

import androidx.viewpager.widget.PagerAdapter;

import kotlin.jvm.internal.Intrinsics;

public abstract class VerticalPagerAdapter extends PagerAdapter {
    public Object getPageDescription(int position) {
        return Integer.valueOf(position);
    }

    public boolean isSamePageDescription(Object description, Object otherDescription, int position, int otherPosition) {
        return (description == null || otherDescription == null || !Intrinsics.areEqual(description, otherDescription)) ? false : true;
    }
}
