/*
 * Probe task that reads one string from the system telephony service. Through reflection, it looks
 * up a declared TelephonyManager method whose name is built from bytes, makes it accessible and
 * invokes it with no arguments. The result, or null, is always passed through ValueEncoder.encode.
 */
package com.bytedance.awemeopen;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.lang.reflect.Method;

import common.util.DensityUtils;
import vendor.deviceid.AppContextHolder;
import vendor.deviceid.TaskRegistry;
import ms.bd.core.ValueEncoder;

public final class TelephonyInfoProvider extends TaskRegistry.ProbeTask {
    @Override
    public Object execute(int fieldIndex, long fieldOffset, String arrayIndex, Object componentType) {
        Context appContext = AppContextHolder.instance.appContext;
        String result = null;
        try {
            TelephonyManager tm = (TelephonyManager) appContext.getSystemService("phone");
            if (tm != null) {
                Class<? extends TelephonyManager> baseObject = tm.getClass();
                String methodName = new String(DensityUtils.toBytes(""));
                Method method = baseObject.getDeclaredMethod(methodName);
                method.setAccessible(true);
                Object invoke = method.invoke(tm);
                result = (String) invoke;
            } else {
                // A missing service becomes an exception, so it is swallowed like any lookup,
                // access or cast failure, and null is encoded.
                throw new NullPointerException("null TM");
            }
        } catch (Throwable ignored) {
        }
        return ValueEncoder.encode(result);
    }
}
