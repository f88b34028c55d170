/*
 * Acts as a DownloadListener that, when a download ends, passes its fields and the success flag to
 * WallpaperUtils.onDownloadComplete on the main thread, always as a desktop wallpaper. Progress
 * reports are ignored.
 */
package com.ralterix.android.tools.widget.wallpaper

import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.DownloadListener

class WallpaperSetter(
    private val url: String,
    private val fileName: String,
    private val resultRef: String,
    private val callback: (String?) -> Unit,
    activity: ImageViewPreviewActivity
) : DownloadListener {

    private val wallpaperType = WallpaperType.DesktopWallpaper
    private val activity: AppCompatActivity = activity

    override fun onDownloadComplete(state: Boolean) {
       // A new main-thread scope is made for each completion and passed as the first argument; it
       // is not tied to the activity's lifecycle.
       CoroutineScope(Dispatchers.Main).launch {

           WallpaperUtils.onDownloadComplete(
               this,
               activity,
               state,
               url,
               wallpaperType,
               fileName,
               resultRef,
               callback
           )
        }
    }

    override fun onProgress(progress: Long) {

    }
}
