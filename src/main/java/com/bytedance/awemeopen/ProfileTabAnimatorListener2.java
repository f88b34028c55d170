/*
 * Forwards each frame of a value animation to ProfileTabView's static updateAnimation, together
 * with the tab view this listener was built for.
 */
package com.bytedance.awemeopen;

import android.animation.ValueAnimator;

import com.bytedance.awemeopen.apps.framework.profile.view.ProfileTabView;

public class ProfileTabAnimatorListener2 implements ValueAnimator.AnimatorUpdateListener {

    public final ProfileTabView tabView;

    public ProfileTabAnimatorListener2(ProfileTabView tabView2) {
        super();
        tabView = tabView2;
    }

    @Override
    public void onAnimationUpdate(final ValueAnimator animation) {
        ProfileTabView.updateAnimation(tabView, animation);
    }
}
