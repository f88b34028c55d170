/*
 * Click handler for the profile title bar's back action.
 */
package com.bytedance.awemeopen;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.bytedance.awemeopen.apps.framework.feed.home.AosFeedsHomeFragment;

public final class BackOrFinishListener implements View.OnClickListener {
    public final ProfileTitleBar owner;

    public BackOrFinishListener(ProfileTitleBar owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // If the profile fragment sits inside an AosFeedsHomeFragment, the click switches that
        // host to page 0. Otherwise it finishes the stored activity, and does nothing when none is
        // set.
        Fragment parent = this.owner.pgParameters.profileFragment.getParentFragment();
        AosFeedsHomeFragment aosFeedsHomeFragment = (AosFeedsHomeFragment) (parent instanceof AosFeedsHomeFragment ? parent : null);
        if (aosFeedsHomeFragment == null) {
            Activity activity = owner.pgParameters.activity;
            if (activity != null) {
                activity.finish();
            }
        } else {
            aosFeedsHomeFragment.changePage(0);
        }
    }
}
