package com.ralterix.android.tools.widget.yunshi;

import kotlin.LazyThreadSafetyMode;

import unnamed.UserInfoStoreBase;

public final class UserInfoPreference extends UserInfoStoreBase {
    /**
     * Made on first use of the class (the lazy holder R8 left behind is gone with its generated class).
     */
    public static final UserInfoPreference instance = new UserInfoPreference();
}
