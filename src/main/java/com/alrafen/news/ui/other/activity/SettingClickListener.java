/*
 * One listener class serves several SettingActivity views, with the action fixed at construction
 * choosing the effect: 0 finishes the activity, 1 logs out through its view model, 2 opens
 * TeenageActivity, and any other value, negatives included, shows the delete-account dialog with a
 * confirm handler bound to the activity.
 */
package com.alrafen.news.ui.other.activity;

import android.view.View;

import com.alrafen.news.teenage.TeenageActivity;
import com.alrafen.news.util.DialogHelper;

public final class SettingClickListener implements View.OnClickListener {
    public final int action;
    public final SettingActivity activity;

    public SettingClickListener(SettingActivity activity, int action) {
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
            case 2:
                TeenageActivity.Companion.open(activity);
                return;
            default:
                DialogHelper.INSTANCE.showDeleteAccountDialog(activity, SettingEmptyAction.INSTANCE, new SettingUnregisterConfirm(activity));
                return;
        }
    }
}
