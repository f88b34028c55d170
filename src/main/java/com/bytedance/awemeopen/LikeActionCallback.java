/*
 * Handles the outcomes of a like action for the digg presenter. Login prompts, network errors and
 * failed operations show a toast, and an error for the current item turns the like state off.
 * Every path clears the presenter's cancelReported flag, except onError for a different item.
 */
package com.bytedance.awemeopen;

import com.bytedance.awemeopen.apps.framework.utils.UserLoginUtilKt;
import com.bytedance.awemeopen.servicesapi.login.AOBaseLoginType;

import kotlin.jvm.internal.Intrinsics;

public final class LikeActionCallback implements ActionListener {
    public final DiggPresenter presenter;

    public LikeActionCallback(DiggPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Prompts for login with the like login type and passes the given callback through to the
     * login flow.
     */
    @Override
    public void onResult(StringCallback goToLogin) {
        AoToast.makeTextInfo(this.presenter.getContext(), R.string.aos_toast_goto_login, 0).show();
        UserLoginUtilKt.loginWithCallback(this.presenter.activity, AOBaseLoginType.AOLoginType_LIKE, goToLogin, null);
        this.presenter.cancelReported = false;
    }

    @Override
    public void onDismiss() {
        AoToast.makeAlertText(this.presenter.getContext(), R.string.aos_network_unavailable, 0).show();
        this.presenter.cancelReported = false;
    }

    @Override
    public void onError(String aid) {
        Intrinsics.checkNotNullParameter(aid, "aid");
        // data is a late-initialised property, and reading it before it is set throws. Only an
        // error for the item currently bound sets the model's enabled flag to false; errors for
        // other items are ignored.
        AwemeItemData awemeItemData = this.presenter.data;
        if (awemeItemData == null) {
            Intrinsics.throwUninitializedPropertyAccessException("data");
            throw null;
        } else if (Intrinsics.areEqual(aid, awemeItemData.aweme.getAid())) {
            ((FlagViewModel) this.presenter.getModel()).enabled.setValue(Boolean.FALSE);
            // Runs after the flag is cleared, so the refreshed like display reads the new value.
            this.presenter.updateLikeState();
            this.presenter.cancelReported = false;
        }
    }

    @Override
    public void onRetry() {
        AoToast.makeAlertText(this.presenter.getContext(), R.string.aos_operate_failed, 0).show();
        this.presenter.cancelReported = false;
    }
}
