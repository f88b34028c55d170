/*
 * Probe task returning a string that starts with a base string built from the app context,
 * followed by the package name of each installed input method, each one preceded by the [<!>]
 * separator. Returns null when no app context has been set.
 */
package com.bytedance.awemeopen;

import android.content.Context;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import java.util.List;

import common.util.ContentUtils;
import vendor.deviceid.AppContextHolder;
import vendor.deviceid.ProbeTask;

public final class InputMethodPackagesProvider extends ProbeTask {
    
    @Override
    public Object execute(int i, long j, String str, Object obj) {
        Context context = AppContextHolder.appContext;
        if (context == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder(ContentUtils.buildBaseString(context));
        // Any failure while querying the input method service is swallowed, and the result keeps
        // the base string plus any names added before the failure.
        try {
            List<InputMethodInfo> inputMethods = ((InputMethodManager) context.getSystemService("input_method")).getInputMethodList();
            for (InputMethodInfo it : inputMethods) {
                String obj2 = it.getPackageName();
                // Skips empty names and any name already found anywhere in the builder, including
                // inside the base string, so duplicates are not appended.
                if (!(TextUtils.isEmpty(obj2) || sb.indexOf(obj2) >= 0)) {
                    sb.append("[<!>]");
                    sb.append(obj2);
                }
            }
        } catch (Throwable th) {
        }
        return sb.toString();
    }
}
