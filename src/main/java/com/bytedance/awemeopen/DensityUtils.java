package com.bytedance.awemeopen;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class DensityUtils {
  public static float cachedDensity = -1.0F;
  
  public static int dpToPx(Context context, float dp) {
    float density;
    float cached = cachedDensity;
    if (cached >= 0.0F) {
      density = cached;
    } else {
      try {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((WindowManager)context.getSystemService("window")).getDefaultDisplay().getMetrics(displayMetrics);
        density = displayMetrics.density;
        cachedDensity = density;
      } catch (Exception exception) {
        density = 2.0F;
      } 
    } 
    return (int)(dp * density + 0.5F);
  }

  public static int getScreenWidth(Context context) {
    if (context == null) {
      return 0;
    }
    return context.getResources().getDisplayMetrics().widthPixels;
  }
}
