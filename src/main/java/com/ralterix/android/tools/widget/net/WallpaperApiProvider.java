package com.ralterix.android.tools.widget.net;

import unnamed.ContentListApi;

public abstract class WallpaperApiProvider {
    public static final kotlin.Lazy apiWallpaper=kotlin.LazyKt.lazy(WallPaperApiKt$apiWallpaper$2.INSTANCE);

    /**
     * Built on first call through the lazy holder; later calls return that same instance.
     */
    public static final ContentListApi getApiWallpaper() {
        return (ContentListApi) apiWallpaper.getValue();
    }
}
