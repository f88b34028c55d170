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

  /**
   * Screen size holder and the comment panel's small helpers (the nested class its callers name; no
   * file held it): ScreenSizeProvider fills width/height, the feed reads screen sizes, the comment
   * panel formats counts, diffs its rows and passes the channel through.
   */
  public static final class Holder {
    public static final Holder INSTANCE = new Holder();
    public static final Holder instance = INSTANCE;
    public int width;
    public int height;

    public int getScreenWidth(Context context) {
      return DensityUtils.getScreenWidth(context);
    }

    public int getScreenHeight(Context context) {
      return context == null ? 0 : context.getResources().getDisplayMetrics().heightPixels;
    }

    public String formatCount(long count) {
      return TextFormatter.formatter.formatCount(count);
    }

    /** Animates the rows from the old list to the new one (items compared with equals). */
    public void dispatchDiff(androidx.recyclerview.widget.RecyclerView.Adapter<?> adapter, java.util.List<?> oldList, java.util.List<?> newList) {
      androidx.recyclerview.widget.DiffUtil.calculateDiff(new ListDiffCallback(oldList, newList == null ? new java.util.ArrayList<>() : newList)).dispatchUpdatesTo(adapter);
    }

    /** No translation service is wired into the SDK: a comment's translation stays empty. */
    public String translate(Comment comment) {
      return "";
    }

    public int getSourceType(int source) {
      return source;
    }
  }
}
