package com.alrafen.news.ui.other.activity;

import android.view.View;

import com.alrafen.news.ui.other.viewmodel.SettingViewModel;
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
        int i = this.action;
        RewardSettingActivity activity = this.activity;
        switch (i) {
            case 0:
                int i2 = RewardSettingActivity.DEFAULT_FLAG;
                activity.finish();
                return;
            case 1:
                int i3 = RewardSettingActivity.DEFAULT_FLAG;
                ((SettingViewModel) activity.getViewModel()).logout();
                return;
            default:
                int i4 = RewardSettingActivity.DEFAULT_FLAG;
                DialogHelper.INSTANCE.showDeleteAccountDialog(activity, RewardSettingEmptyAction.INSTANCE, new RewardSettingUnregisterConfirm(activity));
                return;
        }
    }
}
