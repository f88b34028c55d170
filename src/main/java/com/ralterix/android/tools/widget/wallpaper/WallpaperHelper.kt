/*
 * Wallpaper helpers for hashing a URL into a file name, copying files, downloading a wallpaper and
 * applying a bitmap as the home wallpaper, the lock wallpaper or both. downloadWallpaper names the
 * file from the MD5 of its URL plus its extension and hands the download to NewTransferState with
 * a WallpaperSetter callback. setWallpaper scales the bitmap to the screen. When RomDetector
 * reports a MIUI version, lock and combined requests go first to an external wallpaper activity
 * through an explicit intent, and fall back to WallpaperManager if that activity is missing.
 */
package com.ralterix.android.tools.widget.wallpaper

import android.app.WallpaperManager
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.provider.Settings
import android.text.TextUtils
import android.util.DisplayMetrics
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import com.ralterix.android.tools.downloader.NewTransferState
import unnamed.RomDetector
import java.io.File
import java.net.URL
import java.security.MessageDigest

object WallpaperHelper {

    @JvmStatic
    fun md5Hex(content: String): String {
        val md5 = MessageDigest.getInstance("MD5")
        //获取16位长度的byte数组
        val b = md5.digest(content.toByteArray())
        //创建32位的字符串缓冲区
        val buf = StringBuilder(b.size * 2)
        for (value in b) {
            // Byte 10 gives "a", which is padded to "0a". Byte -1 gives "ffffffff"; being below 16
            // it is padded too, and the last two characters keep "ff".
            var hex = Integer.toHexString(value.toInt())
            //判断是否不够两位，如果不够，则补零
            if (value < 16) {
                hex = "0$hex"
            }
            //只取最后两位，负数字节的高位被去掉
            buf.append(hex.substring(hex.length - 2))
        }
        return buf.toString()
    }

    /**
     * 按类型设置桌面、锁屏或桌面+锁屏壁纸
     *
     * @return 1-成功；2-仅桌面设置成功；0-失败
     */
    fun setWallpaper(activity: AppCompatActivity, srcBitmap: Bitmap, cacheFile: File, type: WallpaperType): Int {
        val displayMetricsR = DisplayMetrics()
        displayMetricsR.widthPixels = activity.resources.displayMetrics.widthPixels
        var mHeight = activity.resources.displayMetrics.heightPixels
        // With gesture navigation and a nonzero force_fsg_nav_bar setting, the navigation bar
        // height is added so the image also covers that area. For example, 2340 plus a 130 px bar
        // gives a target height of 2470.
        if (RomDetector.gestureNavCheck.value as Boolean && Settings.Global.getInt(activity.contentResolver, "force_fsg_nav_bar", 0) != 0) {
            val resourceId = activity.resources.getIdentifier("navigation_bar_height", "dimen", "android")
            mHeight += if (resourceId > 0) activity.resources.getDimensionPixelSize(resourceId) else -1
        }
        displayMetricsR.heightPixels = mHeight
        // The bitmap is stretched to exactly the screen size with filtering, so its aspect ratio
        // is not kept.
        val bitmapR = Bitmap.createScaledBitmap(srcBitmap, displayMetricsR.widthPixels, mHeight, true)
        val manager = WallpaperManager.getInstance(activity)
        when (type) {
            WallpaperType.DesktopWallpaper -> {
                try {
                    // A null crop hint uses the whole bitmap. If this call throws, control falls
                    // through to return 0.
                    manager.setBitmap(bitmapR, null, true, WallpaperManager.FLAG_SYSTEM)
                    return 1
                } catch (ignored: Exception) {
                }
            }
            WallpaperType.LockWallpaper -> {
                // detect must run before miuiVersion is read; a non-empty version selects the
                // theme-manager route.
                RomDetector.detect()
                if (!TextUtils.isEmpty(RomDetector.miuiVersion)) {
                    try {
                        val component = ComponentName("com.android.thememanager", "com.android.thememanager.activity.WallpaperDetailActivity")
                        val intent = Intent("miui.intent.action.START_WALLPAPER_DETAIL")
                        // The read grant lets the other app open the content URI of cacheFile.
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        // The authority must match a FileProvider declared for the package, and
                        // cacheFile must lie in its configured paths. Otherwise this throws, which
                        // is not ActivityNotFoundException, so the method returns 0.
                        val uri = FileProvider.getUriForFile(activity, activity.packageName + ".fileProvider", cacheFile)
                        intent.setDataAndType(uri, "image/*")
                        intent.putExtra("mimeType", "image/*")
                        intent.component = component
                        activity.startActivity(intent)
                        // Returns 1 as soon as the activity starts; the other app then does the
                        // actual setting.
                        return 1
                    } catch (e: Exception) {
                        // Only a missing target activity falls back to WallpaperManager; any other
                        // failure returns 0.
                        if (e is ActivityNotFoundException) {
                            try {
                                manager.setBitmap(bitmapR, null, true, WallpaperManager.FLAG_LOCK)
                                return 1
                            } catch (ignored: Exception) {
                            }
                        } else {
                            return 0
                        }
                    }
                } else {
                    try {
                        manager.setBitmap(bitmapR, null, true, WallpaperManager.FLAG_LOCK)
                        return 1
                    } catch (ignored: Exception) {
                    }
                }
            }
            else -> {
                // Handles every type other than home-only or lock-only, setting the home wallpaper
                // first and then the lock wallpaper.
                RomDetector.detect()
                if (!TextUtils.isEmpty(RomDetector.miuiVersion)) {
                    try {
                        val component = ComponentName("com.android.thememanager", "com.android.thememanager.activity.WallpaperDetailActivity")
                        val intent = Intent("miui.intent.action.START_WALLPAPER_DETAIL")
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        val uri = FileProvider.getUriForFile(activity, "${activity.packageName}.fileProvider", cacheFile)
                        intent.setDataAndType(uri, "image/*")
                        intent.putExtra("mimeType", "image/*")
                        intent.component = component
                        activity.startActivity(intent)
                        return 1
                    } catch (e: Exception) {
                        if (e is ActivityNotFoundException) {
                            try {
                                // Failing to set the home wallpaper returns 0. Failing only on the
                                // lock wallpaper falls through to return 2.
                                manager.setBitmap(bitmapR, null, true, WallpaperManager.FLAG_SYSTEM)
                            } catch (ignored: Exception) {
                                return 0
                            }
                            try {
                                manager.setBitmap(bitmapR, null, true, WallpaperManager.FLAG_LOCK)
                                return 1
                            } catch (ignored: Exception) {
                            }
                        } else {
                            return 0
                        }
                    }
                } else {
                    // On other ROMs the two flags are set directly. For example, home succeeds and
                    // lock throws: the result is 2.
                    try {
                        manager.setBitmap(bitmapR, null, true, WallpaperManager.FLAG_SYSTEM)
                    } catch (ignored: Exception) {
                        return 0
                    }
                    try {
                        manager.setBitmap(bitmapR, null, true, WallpaperManager.FLAG_LOCK)
                        return 1
                    } catch (ignored: Exception) {
                    }
                }
                // 桌面已设置，锁屏设置失败
                return 2
            }
        }
        // Reached only when the home-only or lock-only setBitmap threw.
        return 0
    }

    /**
     * Returns false for an empty path or a missing source. An existing destination is deleted
     * first because copyTo without overwrite throws if the target exists. I/O errors from copyTo
     * are not caught. The result is whether the destination exists afterwards.
     */
    fun copyFile(srcFileName: String, destFileName: String): Boolean {
        return if (TextUtils.isEmpty(srcFileName) || TextUtils.isEmpty(destFileName)) {
            false
        } else {
            val srcFile = File(srcFileName)
            if (srcFile.exists()) {
                val destFile = File(destFileName)
                if (destFile.exists()) {
                    destFile.delete()
                }
                srcFile.copyTo(destFile)
                destFile.exists()
            } else {
                false
            }
        }
    }

    /**
     * finish is called here only when the URL is empty. Otherwise it is handed to WallpaperSetter.
     */
    fun downloadWallpaper(activity: ImageViewPreviewActivity, url: String, finish: (error: String?) -> Unit) {
        if (TextUtils.isEmpty(url)) {
            finish.invoke("壁纸URL为空")
            return
        }
        var extensionName = ".jpg"
        try {
            val strPath: String = URL(url).path
            // The extension starts at the last "." of the file name: "/img/a.png" gives ".png". A name
            // with no "." or a malformed URL throws, leaving ".jpg".
            val strName = strPath.substring(strPath.lastIndexOf("/") + 1)
            extensionName = strName.substring(strName.lastIndexOf("."))
        } catch (ignored: Exception) {
        }
        // Hashing the URL gives the same URL the same file name on every download. For example, an
        // MD5 "ab…" with ".png" gives "ab….png".
        val fileMd5Name = md5Hex(url)
        val bgName = "${fileMd5Name}$extensionName"
        // The name, hash, extension, callback and activity all go to WallpaperSetter, which
        // receives the outcome of the download.
        NewTransferState.instance.value.download(url, bgName, WallpaperSetter(bgName, fileMd5Name, extensionName, finish, activity))
    }
}
