package com.ralterix.android.tools.widget.net

import unnamed.ContentListApi
import unnamed.GlobalSettings

/**
 * 壁纸服务API
 */
val apiWallpaper: ContentListApi by lazy {
    // Built once on first access; later reads reuse the same service.
    GlobalSettings.instance.retrofitBuilder.run {
        setBaseUrl("https://wallpaper-api-cdn.example/")
        build().create(ContentListApi::class.java)
    }
}
