/*
 * Applies a finished download as the desktop wallpaper, the lock-screen wallpaper, or both. For
 * each target it keeps one cached copy in the transfer state's cache directory, named by the image
 * MD5 and a target suffix. It replaces the previous copy, whose MD5 is stored in MMKV under a
 * per-target key. The cached file is then decoded to a bitmap with Glide on the IO dispatcher and
 * handed to WallpaperHelper.setWallpaper in a coroutine that is not awaited, so the outcome
 * message reaches backResult later on the main thread. Download, copy and decode failures report a
 * message through backResult and stop.
 */
package com.ralterix.android.tools.widget.wallpaper

import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.ralterix.android.tools.common.MMKVUtil
import com.ralterix.android.tools.downloader.NewTransferState
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

object WallpaperUtils {

    /**
     * 下载完成后，更换壁纸
     * @type  桌面0，锁屏1，壁纸2，
     */

    suspend fun onDownloadComplete(
        viewScope: CoroutineScope,
        context: AppCompatActivity,
        isOK: Boolean,
        fileName: String,
        type: WallpaperType,
        md5value: String,
        eName: String,
        backResult: (msg: String) -> Unit
    ) {
        // isOK carries the download outcome; when it is false nothing is copied or decoded.
        if (!isOK) {
            backResult("下载失败！")
            return
        }
        val filePath = NewTransferState.instance.value.cacheDir
        val downloadPath = NewTransferState.instance.value.savePath
        // soutPath is the downloaded file itself and the source of every cache copy below; for
        // example, savePath /a and fileName b.jpg give /a/b.jpg.
        val soutPath = downloadPath + File.separator + fileName
        when (type) {
            WallpaperType.DesktopWallpaper -> {
                // The cache name joins the MD5, a target suffix and eName, so MD5 abc with eName
                // .jpg gives cacheDir/abc_desktop.jpg, and the desktop and lock copies of one
                // image never share a path.
                val cacheFolder = "${filePath}${File.separator}${md5value}_desktop${eName}"
                val cacheFile = File(cacheFolder)
                // SAVE_DESKTOP_MD5 names the image whose desktop copy currently sits in the cache,
                // which lets the old file be found and removed below.
                val lastMD5 = MMKVUtil.get("", "SAVE_DESKTOP_MD5") as String
                // Copy again unless the cached file already belongs to this image
                if (!(cacheFile.exists() && lastMD5 == md5value)) {
                    // The previous cached copy is deleted before copying, so stale desktop copies
                    // do not pile up; deleteOK holds copyFile's result, and the deletion's own
                    // outcome is not checked.
                    val deleteOK = viewScope.async(Dispatchers.IO) {
                        val oldfile = File("$filePath${File.separator}${lastMD5}_desktop${eName}")
                        if (oldfile.exists()) oldfile.delete()
                        return@async WallpaperHelper.copyFile(soutPath, cacheFolder)
                    }.await()
                    // The MD5 key is written only after a successful copy, so a failed copy leaves
                    // the key naming the previous image.
                    if (!deleteOK) {
                        backResult("文件操作失败！")
                        return
                    } else MMKVUtil.put(md5value, "SAVE_DESKTOP_MD5")
                }
                // Glide's submit().get() blocks until decoding ends, hence the IO dispatcher; any
                // exception becomes null and leads to the fetch-failure message.
                val bitmap = viewScope.async(Dispatchers.IO) {
                    try {
                        Glide.with(context).asBitmap().load(cacheFolder).submit().get()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                }.await()
                if (bitmap != null) {
                    // This async is not awaited, so onDownloadComplete returns before the
                    // wallpaper is applied and the message arrives afterwards.
                    viewScope.async(Dispatchers.IO) {
                        val status = WallpaperHelper.setWallpaper(context, bitmap!!, cacheFile, type)
                        withContext(Dispatchers.Main) {
                            // Status 0 maps to a failure message, 2 to partial success, and any
                            // other value to an empty string.
                            backResult(if (status == 0) "桌面壁纸设置失败！" else if (status == 2) "桌面壁纸部分设置成功" else "")
                        }
                    }
                } else {
                    backResult("桌面壁纸获取失败")
                }
            }
            WallpaperType.LockWallpaper -> {
                val cacheFolder = "${filePath}${File.separator}${md5value}_lock${eName}"
                val cacheFile = File(cacheFolder)
                val lastMD5 = MMKVUtil.get("", "SAVE_LOCK_MD5") as String
                // This follows the same flow as the desktop branch, using the _lock suffix and the
                // SAVE_LOCK_MD5 key.
                if (!(cacheFile.exists() && lastMD5 == md5value)) {
                    val deleteOK = viewScope.async(Dispatchers.IO) {
                        val oldfile = File("$filePath${File.separator}${lastMD5}_lock${eName}")
                        if (oldfile.exists()) oldfile.delete()
                        return@async WallpaperHelper.copyFile(soutPath, cacheFolder)
                    }.await()
                    if (!deleteOK) {
                        backResult("文件操作失败！")
                        return
                    } else MMKVUtil.put(md5value, "SAVE_LOCK_MD5")
                }
                val bitmap = viewScope.async(Dispatchers.IO) {
                    try {
                        Glide.with(context).asBitmap().load(cacheFolder).submit().get()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                }.await()
                if (bitmap != null) {
                    viewScope.async(Dispatchers.IO) {
                        val status = WallpaperHelper.setWallpaper(context, bitmap!!, cacheFile, type)
                        withContext(Dispatchers.Main) {
                            backResult(if (status == 0) "锁屏壁纸设置失败！" else if (status == 2) "锁屏壁纸部分设置成功" else "")
                        }
                    }
                } else {
                    backResult("锁屏壁纸获取失败")
                }
            }
            // Both caches are refreshed, but only the desktop copy is decoded and passed to
            // setWallpaper along with the combined type.
            WallpaperType.DesktopAndLockWallpaper -> {
                val cacheFolder = "${filePath}${File.separator}${md5value}_desktop${eName}"
                val cacheLockFolder = "${filePath}${File.separator}${md5value}_lock${eName}"
                val cacheFile = File(cacheFolder)
                val lastMD5 = MMKVUtil.get("", "SAVE_DESKTOP_MD5") as String
                if (!(cacheFile.exists() && lastMD5 == md5value)) {
                    val deleteOK = viewScope.async(Dispatchers.IO) {
                        val oldfile = File("$filePath${File.separator}${lastMD5}_desktop${eName}")
                        if (oldfile.exists()) oldfile.delete()
                        return@async WallpaperHelper.copyFile(soutPath, cacheFolder)
                    }.await()
                    if (!deleteOK) {
                        backResult("文件操作失败！")
                        // Returning here skips the lock copy while the desktop MD5 is already
                        // stored, so a retry finds the desktop cache current and redoes only the
                        // lock copy.
                        return
                    } else MMKVUtil.put(md5value, "SAVE_DESKTOP_MD5")
                }
                val cacheLockFile = File(cacheLockFolder)
                val lastLockMD5 = MMKVUtil.get("", "SAVE_LOCK_MD5") as String
                if (!(cacheLockFile.exists() && lastLockMD5 == md5value)) {
                    val deleteOK = viewScope.async(Dispatchers.IO) {
                        val oldfile = File("$filePath${File.separator}${lastLockMD5}_lock${eName}")
                        if (oldfile.exists()) oldfile.delete()
                        return@async WallpaperHelper.copyFile(soutPath, cacheLockFolder)
                    }.await()
                    if (!deleteOK) {
                        backResult("文件操作失败！")
                        return
                    } else MMKVUtil.put(md5value, "SAVE_LOCK_MD5")
                }
                val bitmap = viewScope.async(Dispatchers.IO) {
                    try {
                        Glide.with(context).asBitmap().load(cacheFolder).submit().get()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                }.await()
                if (bitmap != null) {
                    viewScope.async(Dispatchers.IO) {
                        val status = WallpaperHelper.setWallpaper(context, bitmap!!, cacheFile, type)
                        withContext(Dispatchers.Main) {
                            backResult(if (status == 0) "壁纸壁纸设置失败！" else if (status == 2) "壁纸壁纸部分设置成功" else "")
                        }
                    }
                } else {
                    backResult("壁纸获取失败")
                }
            }
            else -> return
        }
    }

}
