/*
 * Builds a string from three values of the current Wi-Fi connection info, read by reflection only
 * when x.b.a.b() returns true. Each value then passes through q2.RANI2zTy, and the non-empty ones
 * are trimmed and concatenated. Because the return sits in finally, a failure inside the try still
 * yields a string, empty when nothing was read.
 */
package com.bytedance.awemeopen;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.lang.reflect.Method;

import ms.bd.c.a.tDy;
import vendor.deviceid.q2;

public final class WifiInfoProvider extends ms.bd.c.b.a {

    @Override
    public Object a(int format, long cause, String token, Object extra) {
        String firstString = null;
        String secondString = null;
        WifiInfo wifiInfo;
        WifiManager wifiManager = null;
        String numberString = null;
        String res = "";
        Context context = tDy.RANI2zTy;
        // Any Throwable in the try, such as a missing method or a null service, is swallowed and
        // leaves the values not yet read as null.
        try {
            if (x.b.a.b()) {
                wifiManager = (WifiManager) context.getSystemService("");
                wifiInfo = wifiManager.getConnectionInfo();

                // reads three values of the connection info through reflection
                Method method = wifiInfo.getClass().getDeclaredMethod(new String(
                    x.b.a.a("")
                ));
                // setAccessible lets the declared method be invoked even when it is not public.
                method.setAccessible(true);

                firstString = (String) method.invoke(wifiInfo);

                method = wifiInfo.getClass().getDeclaredMethod(new String(
                    x.b.a.a("")
                ));
                method.setAccessible(true);

                secondString = (String) method.invoke(wifiInfo);

                method = wifiInfo.getClass().getDeclaredMethod(new String(
                    x.b.a.a("")
                ));
                method.setAccessible(true);

                // The result is cast to Integer and turned into decimal text; a null result throws
                // on unboxing and is swallowed.
                numberString = Integer.toString((Integer) method.invoke(wifiInfo));

            }
        } catch (Throwable ignored) {
        } finally {
            // Applied to each value whether or not the reads ran, so nulls can reach q2.RANI2zTy.
            secondString = q2.RANI2zTy(secondString);
            firstString = q2.RANI2zTy(firstString);
            numberString = q2.RANI2zTy(numberString);

            StringBuilder builder = new StringBuilder();
            // A null or empty value contributes nothing; others are trimmed before appending.
            builder.append(firstString != null && firstString.length() > 0 ? firstString.trim() : "");
            builder.append("");
            builder.append(secondString != null && secondString.length() > 0 ? secondString.trim() : res);
            builder.append("");
            builder.append(numberString != null && numberString.length() > 0 ? numberString.trim() : "");
            builder.append("");
            // The final trim removes leading and trailing whitespace of the joined result.
            return builder.toString().trim();
        }
    }
}
