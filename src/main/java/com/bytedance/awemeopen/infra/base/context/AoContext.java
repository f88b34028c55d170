package com.bytedance.awemeopen.infra.base.context;

import android.app.Application;

/**
 * The host Application the SDK was initialised with (set by AwemeOpenEESdkInitCenter.init).
 */
public final class AoContext {
    public static Application application;

    private AoContext() {
    }

    public static Application getApplication() {
        return application;
    }
}
