package com.bytedance.awemeopen;

import android.view.View;

/**
 * Posted by AosBottomSheetFragment.show when an already added, hidden sheet is shown again: makes
 * the sheet visible and slides it in as attachContent does on the first show.
 */
public final class ShowAnimationRunnable implements Runnable {
    public final FragmentBottomSheetHelper helper;

    public ShowAnimationRunnable(FragmentBottomSheetHelper helper) {
        this.helper = helper;
    }

    @Override
    public void run() {
        View sheet = helper.getBottomSheetLayout();
        if (sheet != null) {
            helper.isHiding = false;
            FragmentBottomSheetHelper.slideIn(helper, sheet);
            sheet.setVisibility(View.VISIBLE);
        }
    }
}
