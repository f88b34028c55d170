/*
 * Collects several values through the ms.bd.c.k and ms.bd.c.k2 helpers into a JSONObject and
 * returns its string form. Any failure while filling the object is caught, so the entries added
 * before the failure are still returned.
 */
package com.bytedance.awemeopen;

import android.text.TextUtils;

import java.io.File;
import java.util.HashMap;

import org.json.JSONObject;

public final class DeviceInfoCollector extends ms.bd.c.b.a {

    @Override
    public Object a(int x, long y, String str, Object obj) {
        String ignored = ms.bd.c.k2.RANI2zTy;
        final JSONObject jsonObject = new JSONObject();
        try {
            // This map is passed to the three later tDy calls.
            final HashMap map = ms.bd.c.k2.I5();
            String fileCountKey = ms.bd.c.k2.Px14inA;
            // Number of matching files, -1 if they cannot be listed
            int fileCount = -1;
            try {
                // The directory path comes from k.a; if listFiles throws or returns null, the
                // exception is caught and fileCount stays -1.
                fileCount = new File((String) ms.bd.c.k.a(16777217, 0, 0L, "",
                        new byte[]{})).listFiles(ms.bd.c.k2.OClwxoWS).length;
            } catch (Throwable th) {
            }
            // The count is stored even when it is -1, so the key is always present once this step
            // is reached.
            jsonObject.put(fileCountKey, fileCount);
            jsonObject.put(ms.bd.c.k2.wYTmP4pU, ms.bd.c.k2.tDy(ms.bd.c.k2.RANI2zTy, map));
            jsonObject.put(ms.bd.c.k2.DbXmLKN, ms.bd.c.k2.tDy(ms.bd.c.k2.tDy, map));
            jsonObject.put(ms.bd.c.k2.QIyHVVD9N, ms.bd.c.k2.RANI2zTy((String) ms.bd.c.k.a(16777217, 0, 0L, "",
                    new byte[]{})));
            jsonObject.put(ms.bd.c.k2.X3utnJzBtc, ms.bd.c.k2.RANI2zTy((String) ms.bd.c.k.a(16777217, 0, 0L, "",
                    new byte[]{})));
            jsonObject.put(ms.bd.c.k2.PaLFc, ms.bd.c.k2.tDy(ms.bd.c.k2.I5, map));
        } catch (Throwable th) {
        }
        // Built after the try block, so a partial object is still turned into a string.
        final String deviceInfo = jsonObject.toString();
        // An empty string falls back to a value from k.a; otherwise surrounding whitespace is
        // trimmed.
        return TextUtils.isEmpty(deviceInfo) ? (String) ms.bd.c.k.a(16777217, 0, 0L, "", new byte[]{}) : deviceInfo.trim();
    }
}
