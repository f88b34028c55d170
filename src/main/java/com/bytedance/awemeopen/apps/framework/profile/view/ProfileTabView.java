/*
 * A centred text tab whose alpha marks selection. Selected tabs animate to 1 and unselected tabs
 * to 0.5, over 150 ms. setDrawableRight places one drawable at the right edge and removes any on
 * the other sides.
 */
package com.bytedance.awemeopen.apps.framework.profile.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.bytedance.awemeopen.ProfileTabAnimatorListener;
import com.bytedance.awemeopen.ProfileTabAnimatorListener2;

/**
 * One profile tab title ("作品 N" / "喜欢 N"): selected tabs fade to full opacity, the others to
 * half; a locked likes list shows a lock on the right.
 */
public class ProfileTabView extends TextView {

    public ProfileTabView(Context context) {
        this(context, null);
    }

    public ProfileTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        // Starts at the unselected look, so the first selection fades up from 0.5.
        setAlpha(0.5f);
    }

    public void setDrawableRight(Drawable drawable) {
        setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
    }

    @Override
    public void setSelected(boolean selected) {
        // Compared before super changes the state, so repeated calls with the same value start no
        // animation.
        boolean changed = selected != isSelected();
        super.setSelected(selected);
        if (changed) {
            // Starts from the current alpha, so a switch during a fade continues from there. For
            // example, deselecting at 0.8 animates 0.8 to 0.5.
            ValueAnimator animator = ValueAnimator.ofFloat(getAlpha(), selected ? 1f : 0.5f);
            animator.addUpdateListener(selected ? new ProfileTabAnimatorListener(this) : new ProfileTabAnimatorListener2(this));
            animator.setDuration(150);
            animator.start();
        }
    }

    /**
     * Both static helpers copy the animator's current value into the view's alpha.
     */
    public static void handleAnimationUpdate(ProfileTabView view, ValueAnimator animator) {
        view.setAlpha((Float) animator.getAnimatedValue());
    }

    public static void updateAnimation(ProfileTabView view, ValueAnimator animator) {
        view.setAlpha((Float) animator.getAnimatedValue());
    }
}
