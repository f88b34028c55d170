/*
 * One click listener class serves several buttons of WXLoginDialog, and the action code picks the
 * behavior. 0 opens LoginPhoeActivity and dismisses the dialog, 1 only dismisses it, and any other
 * value starts the WeChat login path through WeChatLoginAction, gated on the agreement checkbox.
 */
package com.alrafen.news.dialog;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.alrafen.news.ui.activity.LoginPhoeActivity;
import com.alrafen.news.util.DialogHelper;
import com.alrafen.news.weight.SmoothCheckBox;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class WXLoginDialogClickListener implements View.OnClickListener {
    public final int action;
    public final WXLoginDialog dialog;

    public WXLoginDialogClickListener(WXLoginDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                Activity activity = dialog.mActivity;
                // A null mActivity (or ivAgreement below) throws
                // UninitializedPropertyAccessException, so the dialog must have set them before
                // any click.
                if (activity == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mActivity");
                    throw null;
                }
                Intent intent = new Intent(activity, LoginPhoeActivity.class);

                dialog.startActivity(intent);
                dialog.dismiss();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismiss();
                return;
            default:
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                SmoothCheckBox smoothCheckBox = dialog.ivAgreement;
                if (smoothCheckBox == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ivAgreement");
                    throw null;
                }
                boolean checked = smoothCheckBox.isChecked();
                WeChatLoginAction instance = WeChatLoginAction.INSTANCE;
                // When the agreement is unchecked, login does not start yet: the agreement dialog
                // gets a callback that checks the box and then invokes the login action. When it
                // is already checked, the action is invoked directly.
                if (!checked) {
                    Activity hostActivity = dialog.mActivity;
                    if (hostActivity == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mActivity");
                        throw null;
                    }
                    DialogHelper.INSTANCE.showLoginCheckAgreementDialog(() -> { smoothCheckBox.setChecked(true); instance.invoke(); return Unit.INSTANCE; }, hostActivity);
                    return;
                }
                instance.invoke();
                return;
        }
    }
}
