/*
 * Hands out the wallpaper list API by delegating to WallPaperApiKt.
 */
package com.ralterix.android.tools.widget.net;

import unnamed.ContentListApi;

public abstract class WallpaperApiProvider {
    public static final ContentListApi getApiWallpaper() {
        return WallPaperApiKt.getApiWallpaper();
    }
}
