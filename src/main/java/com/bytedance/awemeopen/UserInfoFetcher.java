/*
 * Fetches user info over HTTP with an access token and wraps the parsed body or the failure in an
 * ApiResult.
 */
package com.bytedance.awemeopen;

import android.content.Context;

import com.bytedance.awemeopen.domain.base.repo.GsonHolder;
import com.bytedance.awemeopen.infra.base.net.AoNet;
import com.bytedance.awemeopen.infra.base.net.AoNetResponse;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;

public final class UserInfoFetcher {
    public static String userInfoUrl = "https://open.douyin.com/aweme/open/export_sdk/user/info";
    public static final UserInfoFetcher INSTANCE;

    /**
     * Returns only after the request finishes, and sends the token in both the access-token and
     * bd-ticket-guard-target headers. A transport exception gives an error, a successful response
     * a parsed body, and an unsuccessful one neither. Parse failures are caught as the error.
     */
    public final ApiResult<UserInfoResponse> fetchUserInfo(Context context, String accessToken) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(accessToken, "accessToken");
        UserInfoResponse userInfo = null;
        Exception error = null;

        try {
            AoNetResponse response = AoNet.INSTANCE.get(UserInfoFetcher.userInfoUrl, MapsKt.mapOf(new Pair<>("access-token", accessToken), new Pair<>("bd-ticket-guard-target", accessToken)));
            Throwable throwable = response.getThrowable();
            if (throwable instanceof Exception) {
                error = (Exception) throwable;
            } else if (response.isSuccessful()) {
                String body = response.stringBody();
                userInfo = GsonHolder.getGson2().fromJson(body, UserInfoResponse.class);
            }
        } catch (Exception e) {
            error = e;
        }

        return new ApiResult<>(userInfo, error);
    }

    static {
        INSTANCE = new UserInfoFetcher();
        userInfoUrl = "https://open.douyin.com/aweme/open/export_sdk/user/info";
    }
}
