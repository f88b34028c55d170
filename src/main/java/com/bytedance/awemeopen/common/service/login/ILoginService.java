/*
 * Login contract for reading, starting and ending a session and for tracking per-openId login
 * confirmation. login and autoLogin both report through a ResultCallback3 and take a
 * LoginAuthStrategy. Observers are added and removed with the same TaskQueue2 type, so a caller
 * keeps its instance to unregister it later.
 */
package com.bytedance.awemeopen.common.service.login;

import android.app.Activity;
import android.content.Context;

import com.bytedance.awemeopen.ConfigMarker;
import com.bytedance.awemeopen.LoginEventReporter;
import com.bytedance.awemeopen.LoginInfo;
import com.bytedance.awemeopen.ResultCallback3;
import com.bytedance.awemeopen.TaskQueue2;
import com.bytedance.awemeopen.domain.login.LoginAuthStrategy;
import com.bytedance.awemeopen.servicesapi.login.AOBaseLoginType;

import kotlin.jvm.functions.Function3;

public interface ILoginService extends ConfigMarker {
    LoginInfo getLoginInfo(Context context);

    void logout(Context context);

    void autoLogin(Context context, ResultCallback3 listener, LoginAuthStrategy loginAuthStrategy);

    /**
     * Unlike autoLogin, needs an Activity and an AOBaseLoginType, plus a group id string.
     */
    void login(Activity activity, AOBaseLoginType aoLoginType, ResultCallback3 listener, LoginAuthStrategy loginAuthStrategy, String fromGroupId);

    boolean isLogin(Context context);

    void setLoginEventCallback(LoginEventReporter callback);

    void setAoAccountConfirmUIConsumer(Function3 consumer);

    void setLoginTipUIConsumer(Function3 consumer);

    void clearAllUserConfirmLoginStatus();

    /**
     * Confirmation state is keyed by openId, and userHasConfirmLogin reads it back by the same
     * key.
     */
    void updateUserConfirmLoginStatus(String openId, boolean needSecondaryConfirm);

    boolean userHasConfirmLogin(String openId);

    void registerLoginCallback(TaskQueue2 callback);

    void unregisterLoginCallback(TaskQueue2 callback);

    LoginDialogListener getLoginDialogListener();

    void setLoginDialogListener(LoginDialogListener listener);

    /**
     * Declares no methods, so it serves only as the type for the getter and setter above.
     */
    public interface LoginDialogListener {
    }
}
