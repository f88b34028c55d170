/*
 * A ViewPager subclass with no behaviour of its own; both constructors pass straight to ViewPager,
 * so it pages exactly as the base class does.
 */
package com.bytedance.awemeopen.apps.framework.base.view.scrollablelayout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/** The works/likes pager inside the profile's DampScrollableLayout. */
public class UserProfileViewPager extends ViewPager {
    public UserProfileViewPager(Context context) {
        super(context);
    }

    public UserProfileViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
