/*
 * Holds a lazily created Retrofit service for the wallpaper content API.
 */
package com.ralterix.android.tools.widget.net

import unnamed.ContentListApi
import com.alrafen.news.net.RetrofitFactory

/**
 * 壁纸服务API
 */
val apiWallpaper: ContentListApi by lazy {
    RetrofitFactory.instance.create("https://wallpaper-api-cdn.example/", ContentListApi::class.java)
}
