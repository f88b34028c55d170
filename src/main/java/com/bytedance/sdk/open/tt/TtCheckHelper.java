/*
 * Describes one target app to BaseCheckHelperImpl: its fixed package name, expected signature,
 * auth API level and how component class names are built. Both support checks pair an install
 * check with a minimum API level required of a remote activity in that package.
 */
package com.bytedance.sdk.open.tt;

import android.content.Context;

import com.bytedance.sdk.open.aweme.base.BaseCheckHelperImpl;

import unnamed.AppContext2;

public class TtCheckHelper extends BaseCheckHelperImpl {


    public TtCheckHelper(Context context) {
        super(context);
    }

    @Override
    public final String getSignature() {
        return "aea615ab910015038f73c47e45d21466";
    }

    @Override
    public final int getAuthRequestApi() {
        return 1;
    }

    /**
     * File-provider sharing is reported only when the app is installed and its auth entry activity
     * passes the level 7 check.
     */
    @Override
    public final boolean isShareSupportFileProvider() {
        return isAppInstalled() && isAppSupportAPI(
                getPackageName(), getRemoteAuthEntryActivity(), 7);
    }

    /**
     * Maps the requested API to a required level: 1 and 2 need 1, 3 needs 2. Any other value asks
     * for Integer.MAX_VALUE, the highest possible requirement, so it is checked against the common
     * ability activity like the rest.
     */
    public final boolean isSupportedApi(int authRequestApi) {
        int minFullApiToAuth;

        switch (authRequestApi) {
            case 2:
                minFullApiToAuth = 1;
                break;
            case 3:
                minFullApiToAuth = 2;
                break;
            case 1:
                minFullApiToAuth = 1;
                break;
            default:
                minFullApiToAuth = Integer.MAX_VALUE;
        }

        return isAppInstalled() && isAppSupportAPI(
                getPackageName(),
                REMOTE_COMMON_ABILITY_ACTIVITY,
                minFullApiToAuth
        );
    }

    @Override
    public final String getPackageName() {
        return "com.ss.android.ugc.aweme";
    }

    @Override
    public final String buildComponentClassName(String packageName, String activityClz) {
        return AppContext2.joinClassName(packageName, activityClz);
    }
}
