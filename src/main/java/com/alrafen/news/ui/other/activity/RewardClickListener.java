/*
 * One listener class serves several RewardSettingActivity views, with the action fixed at
 * construction choosing the effect: 0 finishes the activity, 1 logs out through its view model,
 * and any other value opens the delete-account dialog with a confirm handler bound to the
 * activity.
 */
package com.alrafen.news.ui.other.activity;

import android.view.View;

import com.alrafen.news.util.DialogHelper;

public final class RewardClickListener implements View.OnClickListener {
    public final int action;
    public final RewardSettingActivity activity;

    public RewardClickListener(RewardSettingActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (action) {
            case 0:
                activity.finish();
                return;
            case 1:
                activity.getViewModel().logout();
                return;
            default:
                DialogHelper.INSTANCE.showDeleteAccountDialog(activity, RewardSettingEmptyAction.INSTANCE, new RewardSettingUnregisterConfirm(activity));
                return;
        }
    }
}
