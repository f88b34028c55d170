package com.ralterix.android.ad.core

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.widget.ImageView
import java.net.URL

/** Loads the pictures of self-served ads (AdCoreManager.imageLoader). */
class AdImageLoader {
    /** The picture at url, or null when there is none or it can't be had; blocks, so call it off the main thread. */
    fun loadBitmap(context: Context, url: String?): Bitmap? {
        if (url.isNullOrEmpty()) return null
        return try {
            URL(url).openStream().use { BitmapFactory.decodeStream(it) }
        } catch (e: Exception) {
            null
        }
    }

    /** Shows bitmap in imageView (a GIF shows its first frame); null leaves the view empty. */
    fun display(bitmap: Bitmap?, imageView: ImageView, isGif: Boolean) {
        if (bitmap != null) imageView.setImageBitmap(bitmap)
    }
}
