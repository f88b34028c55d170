/*
 * Probe task that returns a device-info string from the app context, extended with the APK paths
 * of installed input methods. With no context it returns null. For each input method whose package
 * name is non-empty and does not already appear in the string, the marker "[<!>]" and that
 * package's source directory are appended.
 */
package com.bytedance.awemeopen;

import android.content.Context;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import vendor.deviceid.AppContextHolder;
import vendor.deviceid.TaskRegistry;

import devicekit.util.DensityUtils;

public final class InputMethodInfoCollector extends TaskRegistry.ProbeTask {

    @Override
    public Object execute(int flags, long timestamp, String scene, Object extra) {
        Context context = AppContextHolder.instance.context;
        if (context == null) {
            return null;
        } else {
            StringBuilder config = new StringBuilder(DensityUtils.getDeviceInfo(context));

            // Any exception, such as a package lookup that throws, ends the loop but keeps what
            // was appended so far, and the string is still returned.
            try {
                InputMethodManager imManager = (InputMethodManager) context.getSystemService("input_method");

                for (InputMethodInfo imInfo : imManager.getInputMethodList()) {
                    String imPackageName = imInfo.getPackageName();
                    // The lookup runs before the empty-name check, so it is made for every listed
                    // input method.
                    String sourceDir = context.getPackageManager().getApplicationInfo(imPackageName, 0).sourceDir;

                    if (!TextUtils.isEmpty(imPackageName) && config.indexOf(imPackageName) < 0) {
                        config.append("[<!>]").append(sourceDir);
                    }
                }
            } catch (Throwable ignored) {
            }

            return config.toString();
        }
    }
}
