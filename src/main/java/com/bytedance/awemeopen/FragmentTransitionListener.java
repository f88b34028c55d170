/*
 * Animator listener that finishes hiding a fragment bottom sheet. It clears the helper's hiding
 * flag whether the animation ends or is cancelled, and only a completed animation removes the
 * fragment.
 */
package com.bytedance.awemeopen;

import android.animation.Animator;
import android.animation.ObjectAnimator;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.awemeopen.apps.framework.framework.AosBaseFragment;

public final class FragmentTransitionListener implements Animator.AnimatorListener {

    public final FragmentBottomSheetHelper helper;

    public final ObjectAnimator randomAction;

    public final FragmentActivity recoverState;

    public final AosBaseFragment reportLog;


    @Override
    public void onAnimationEnd(Animator animation) {
        // The flag is cleared first, then the listener detaches itself so that a later run of the
        // same animator does not trigger this removal again, and only then is the fragment
        // removed.
        this.helper.isHiding = false;
        this.randomAction.removeListener(this);
        FragmentBottomSheetHelper.removeFragment(this.helper, this.recoverState, this.reportLog);
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        // A cancelled hide leaves the fragment in place; only the flag and this listener are
        // cleared.
        this.helper.isHiding = false;
        this.randomAction.removeListener(this);
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    public FragmentTransitionListener(FragmentBottomSheetHelper helper, ObjectAnimator animator, FragmentActivity activity, AosBaseFragment fragment) {
        super();
        this.helper = helper;
        this.randomAction = animator;
        this.recoverState = activity;
        this.reportLog = fragment;
    }

}
