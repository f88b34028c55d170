package com.alrafen.news.ui.other.activity;

import android.view.View;

import com.alrafen.news.ui.other.viewmodel.SettingViewModel;
import com.alrafen.news.util.DialogUtils;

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
                DialogUtils.showLogoutConfirmDialog(activity, RewardSettingActivity$initListen$3$1.INSTANCE, new RewardSettingActivity$initListen$3$2(activity));
                return;
        }
    }
}
