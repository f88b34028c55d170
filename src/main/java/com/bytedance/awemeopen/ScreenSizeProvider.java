/*
 * ProbeTask that ignores its arguments and reads the full display size through the app context. It
 * stores that size on the shared DensityUtils instance and returns it as "width*height", such as
 * "1080*2400".
 */
package com.bytedance.awemeopen;

import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.WindowManager;

import vendor.deviceid.AppContextHolder;
import vendor.deviceid.ProbeTask;

public final class ScreenSizeProvider extends ProbeTask {
    @Override
    public Object execute(int code, long handle, String key, Object extra) {
        Context context = AppContextHolder.appContext;
        try {
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Display display = windowManager.getDefaultDisplay();
            Point outPoint = new Point();
            // getRealSize includes the areas taken by system bars, unlike getSize.
            display.getRealSize(outPoint);

            DensityUtils.Holder.instance.width = outPoint.x;
            DensityUtils.Holder.instance.height = outPoint.y;
        } catch (Throwable e) {
        }
        // Any failure, such as a missing app context, is swallowed. The string then reports
        // whatever sizes DensityUtils already held.
        Object ret = DensityUtils.Holder.instance.width + "*" + DensityUtils.Holder.instance.height;
        return ret;
    }
}
