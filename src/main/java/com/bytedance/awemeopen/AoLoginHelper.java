/*
 * Holds the login service, looked up once in the static initializer, and a cached login record
 * kept in a static field. Host token reads go straight to the service. getValidCachedToken drops
 * the cached record whenever its access token no longer matches the host's current one.
 */
package com.bytedance.awemeopen;

import com.bytedance.awemeopen.servicesapi.login.AoLoginService;

import kotlin.jvm.internal.Intrinsics;

public final class AoLoginHelper {

    public static final AoLoginHelper INSTANCE = new AoLoginHelper();
    public static final AoLoginService loginService;
    public static LoginInfo cachedLoginInfo;

    static {
        AoLoginService service = PluginManager.SingletonHolder.INSTANCE.getPlugin(AoLoginService.class);
        // Throws during class initialization if no login plugin is registered, so every later use
        // of loginService can rely on a value.
        Intrinsics.checkNotNullExpressionValue(service, "PluginManager.getInstance().getPlugin(T::class.java)");
        loginService = service;
    }

    public final AccessTokenInfo getHostAccessTokenInfo() {
        AccessTokenResult hostAccessToken = loginService.getHostAccessToken();
        // Returns null when the host has no token, and otherwise copies its five fields into a new
        // AccessTokenInfo.
        if (hostAccessToken != null) {
            return new AccessTokenInfo(hostAccessToken.accessToken, hostAccessToken.openId, hostAccessToken.secUid, hostAccessToken.nickName, hostAccessToken.loginChannel);
        }
        return null;
    }

    public final LoginInfo getValidCachedToken() {
        LoginInfo loginInfo = cachedLoginInfo;
        if (loginInfo != null) {
            AccessTokenResult hostAccessToken = loginService.getHostAccessToken();
            // A missing host token also counts as a mismatch, so the cache is cleared once the
            // host has no token.
            if (!Intrinsics.areEqual(hostAccessToken != null ? hostAccessToken.accessToken : null, loginInfo.accessToken)) {
                cachedLoginInfo = null;
            }
        }
        return cachedLoginInfo;
    }

    public final boolean isLoggedIn() {
        // Reads the cache without comparing it to the host token, unlike getValidCachedToken.
        LoginInfo loginInfo = cachedLoginInfo;
        if (loginInfo != null) {
            return loginInfo.isValid();
        }
        return false;
    }
}
