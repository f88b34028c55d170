/*
 * Observer that refreshes a group's views each time the observed Boolean changes, but only while
 * the group is attached. The value itself is not read.
 */
package com.bytedance.awemeopen;

import androidx.lifecycle.Observer;

import com.bytedance.awemeopen.apps.framework.feed.slide.framework.group.BaseGroup;

public final class GroupVisibilityObserver<T> implements Observer<Boolean> {

    public final BaseGroup group;

    public GroupVisibilityObserver(BaseGroup group) {
        this.group = group;
    }

    @Override
    public void onChanged(Boolean visible) {
        if (this.group.getAttached()) {
            group.updateViews();
        }
    }
}
