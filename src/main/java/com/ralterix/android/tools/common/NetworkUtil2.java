/*
 * Reports whether the active network is an available Wi-Fi connection, using a lazily fetched
 * connectivity service.
 */
package com.ralterix.android.tools.common;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;


public abstract class NetworkUtil2 {
    
    public static final kotlin.Lazy<Object> connectivityManagerProvider = kotlin.LazyKt.lazy(() -> unnamed.AppContext2.getApp().getSystemService(android.content.Context.CONNECTIVITY_SERVICE));
    
    public static boolean isWifiConnected() {
        // getActiveNetworkInfo returns null when there is no active network, and that case falls
        // through to false.
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) connectivityManagerProvider.getValue()).getActiveNetworkInfo();
        if (activeNetworkInfo != null && activeNetworkInfo.isAvailable()) {
            // Only TYPE_WIFI counts, so an available mobile or ethernet network still yields
            // false.
            if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                return true;
            }
        }
        return false;
    }
}
