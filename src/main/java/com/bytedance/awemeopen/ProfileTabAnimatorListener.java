/*
 * Adapts a ValueAnimator to a ProfileTabView. Each animation frame is passed, together with the
 * view captured at construction, to the static ProfileTabView.handleAnimationUpdate.
 */
package com.bytedance.awemeopen;

import android.animation.ValueAnimator;

import com.bytedance.awemeopen.apps.framework.profile.view.ProfileTabView;

public class ProfileTabAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final ProfileTabView view;

    public ProfileTabAnimatorListener(ProfileTabView view2) {
        this.view = view2;
    }


    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        ProfileTabView.handleAnimationUpdate(this.view, valueAnimator);
    }
}
