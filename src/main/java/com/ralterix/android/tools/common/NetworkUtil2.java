package com.ralterix.android.tools.common;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import unnamed.ValueProvider2;

public abstract class NetworkUtil2 {
    
    public static final ValueProvider2 connectivityManagerProvider = kotlin.RANI2zTy.tDy(NetworkUtil$connectivityManager$2.INSTANCE);
    
    /**
     * True only when the active network exists, is available and has type Wi-Fi. No active network
     * gives false.
     */
    public static boolean isWifiConnected() {
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) connectivityManagerProvider.getValue()).getActiveNetworkInfo();
        if (activeNetworkInfo != null && activeNetworkInfo.isAvailable()) {
            // 1 == ConnectivityManager.TYPE_WIFI
            if (activeNetworkInfo.getType() == 1) {
                return true;
            }
        }
        return false;
    }
}
