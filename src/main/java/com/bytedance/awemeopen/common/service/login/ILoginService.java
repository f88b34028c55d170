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
    LoginInfo getLoginInfo(Context p0);

    void logout(Context p0);

    void autoLogin(Context p0, ResultCallback3 p1, LoginAuthStrategy p2);

    /**
     * Unlike the other methods, this requires an Activity, not just a Context.
     */
    void login(Activity p0, AOBaseLoginType p1, ResultCallback3 p2, LoginAuthStrategy p3, String p4);

    boolean isLogin(Context p0);

    void setLoginEventCallback(LoginEventReporter p0);

    void setAoAccountConfirmUIConsumer(Function3 p0);

    void setLoginTipUIConsumer(Function3 p0);

    void clearAllUserConfirmLoginStatus();

    /**
     * The String key written here is the one read by userHasConfirmLogin.
     * clearAllUserConfirmLoginStatus resets every key.
     */
    void updateUserConfirmLoginStatus(String p0, boolean p1);

    boolean userHasConfirmLogin(String p0);

    void registerLoginCallback(TaskQueue2 p0);

    /**
     * Pass the same instance that was given to registerLoginCallback.
     */
    void unregisterLoginCallback(TaskQueue2 p0);

    LoginDialogListener getLoginDialogListener();

    void setLoginDialogListener(LoginDialogListener p0);

    /**
     * This interface declares no methods, so it only serves as a type.
     */
    public interface LoginDialogListener {
    }
}
