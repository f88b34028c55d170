/*
 * Contract for a host that supplies a parent ViewGroup and an integer bottom margin.
 */
package com.bytedance.awemeopen;

import android.view.ViewGroup;

public interface BottomSpaceHost {
    ViewGroup getParentViewGroup();

    int getBottomMargin();
}
