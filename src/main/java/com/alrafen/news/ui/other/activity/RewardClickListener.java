package com.alrafen.news.ui.other.activity;

import android.view.View;

import com.alrafen.news.util.DialogHelper;

public final class RewardClickListener implements View.OnClickListener {
    public final int action;
    public final RewardSettingActivity activity;

    public RewardClickListener(RewardSettingActivity rewardSettingActivity, int i) {
        this.action = i;
        this.activity = rewardSettingActivity;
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
