package com.ralterix.android.tools.widget.yunshi;

import kotlin.LazyThreadSafetyMode;

import unnamed.UserInfoStoreBase;
import unnamed.ValueProvider2;

public final class UserInfoPreference extends UserInfoStoreBase {
    /**
     * NONE mode means initialization is unsynchronized; keep the first access on one thread.
     */
    public static final UserInfoPreference instance = new UserInfoPreference();
}
