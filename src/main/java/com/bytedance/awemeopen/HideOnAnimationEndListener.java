/*
 * Hides the tab view's animated child once an animation finishes.
 */
package com.bytedance.awemeopen;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.bytedance.awemeopen.apps.framework.profile.view.ProfileTabView;

public class HideOnAnimationEndListener extends AnimatorListenerAdapter {
    public final ProfileTabView tabView;

    public HideOnAnimationEndListener(final ProfileTabView tabView2) {
        super();
        tabView = tabView2;
    }

    @Override
    public void onAnimationEnd(final Animator animation) {
        super.onAnimationEnd(animation);
        // 8 is View.GONE, so the hidden child also stops taking up layout space.
        tabView.animatedView.setVisibility(8);
    }
}
