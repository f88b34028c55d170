/*
 * Returns the current Wi-Fi network name. It returns an empty string when Wi-Fi is not connected,
 * and a fixed label when Android reports the SSID as unknown.
 */
package com.ralterix.android.tools.common;

import android.net.wifi.WifiManager;

import kotlin.jvm.internal.Intrinsics;

public abstract class WifiUtil {
    
    public static final kotlin.Lazy<Object> wifiManagerProvider = kotlin.LazyKt.lazy(() -> unnamed.AppContext2.getApp().getSystemService(android.content.Context.WIFI_SERVICE));
    
    @org.jetbrains.annotations.NotNull
    public static java.lang.String getSsid() {
        // The Wi-Fi service is queried only after the connectivity check passes.
        if (!NetworkUtil2.isWifiConnected()) {
            return "";
        }
        java.lang.String ssid = ((WifiManager) wifiManagerProvider.getValue()).getConnectionInfo().getSSID();
        Intrinsics.checkNotNullExpressionValue(ssid, "getSSID(...)");
        // Strip the surrounding quotes from the SSID
        java.lang.String s = ssid.replace("\"", "");
        // "<unknown ssid>" is the placeholder Android returns when the real name is not available.
        // It is replaced by fixed text, and any other name is returned as it is.
        return Intrinsics.areEqual(s, "<unknown ssid>") ? "\u672a\u77e5\u7f51\u7edc" : s;
    }
}
