/*
 * Serves four buttons of LoginPhoeActivity through one listener, and the mode picks the action.
 * Mode 0 opens LoginActivity and closes this screen, mode 1 only closes it, mode 2 requests a
 * verification code, and any other mode tries to log in. Both the code request and the login first
 * require codeInput to hold exactly 11 characters, and otherwise they show a toast and stop.
 */
package com.alrafen.news.ui.activity;

import android.content.Intent;
import android.text.Editable;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import unnamed.ToastUtils3;

public final class LoginPhoneClickListener implements View.OnClickListener {
    public final int mode;
    public final LoginPhoeActivity activity;

    public LoginPhoneClickListener(LoginPhoeActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.startActivity(new Intent(activity, LoginActivity.class));
                activity.finish();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            case 2:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (activity.getDataBinding().codeInput.length() != 11) {
                    ToastUtils3.show("请输入正确的手机号");
                    return;
                } else {
                    // The countdown starts only when sendMobileCode invokes this callback, not at
                    // the moment of the tap.
                    activity.getViewModel().sendMobileCode(activity.getDataBinding().codeInput.getText().toString(), () -> { activity.getViewModel().startCountDown(); return Unit.INSTANCE; });
                    return;
                }
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // For example a 10-character entry stops here with a toast, before the code field
                // is looked at.
                if (activity.getDataBinding().codeInput.length() != 11) {
                    ToastUtils3.show("请输入正确的手机号");
                    return;
                }
                // usernameInput is the field checked for the verification code; null or
                // whitespace-only text stops with a toast.
                Editable text = activity.getDataBinding().usernameInput.getText();
                if (text == null || StringsKt.isBlank(text)) {
                    ToastUtils3.show("请输入验证码");
                    return;
                } else if (activity.getDataBinding().agreementCheckBox.isChecked()) {
                    activity.login();
                    return;
                } else {
                    // Login is wrapped as a function so that checkAgreement gets it as a deferred
                    // action instead of it running now.
                    Function0<Unit> loginAction = () -> { activity.login(); return Unit.INSTANCE; };
                    // Ask for agreement consent first, then run the login action
                    if (!activity.getDataBinding().agreementCheckBox.isChecked()) {
                        activity.checkAgreement(loginAction);
                        return;
                    } else {
                        loginAction.invoke();
                        return;
                    }
                }
        }
    }
}
