/*
 * Decodes a drawable resource into a bitmap, writes it as a full-quality JPEG into the shared
 * Pictures collection, then shows a toast. On Android 10 (Q) and later it goes through MediaStore:
 * it inserts a pending row, streams the JPEG into it, then clears the pending flag. Earlier
 * releases write a file directly and ask the media scanner to index it. Each save gets a name
 * built from the current time in milliseconds.
 */
package com.alrafen.news.util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import kotlin.jvm.internal.Intrinsics;
import unnamed.ToastUtils3;

public final class DrawableImageSaver {
    /**
     * Supplies the resources, the content resolver and the broadcast sender for every save.
     */
    public final Context context;

    public DrawableImageSaver(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public final void saveImage(int imageResId) {
        // decodeResource yields null when the id is not a decodable bitmap, such as a vector or
        // XML drawable; checkNotNull then throws NullPointerException before anything is written.
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), imageResId);
        Intrinsics.checkNotNull(bitmap);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentValues contentValues = new ContentValues();
            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, "Image_" + System.currentTimeMillis() + ".jpg");
            contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
            contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
            // IS_PENDING = 1 keeps the new row hidden from other apps while its bytes are still
            // being written.
            contentValues.put(MediaStore.MediaColumns.IS_PENDING, Integer.valueOf(1));
            ContentResolver contentResolver = context.getContentResolver();
            Intrinsics.checkNotNullExpressionValue(contentResolver, "getContentResolver(...)");
            // insert can return null; the method then ends with no file and no toast.
            Uri imageUri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            if (imageUri != null) {
                try {
                    // If no stream opens, nothing is written, but the flag is still cleared and
                    // the success toast still shows.
                    OutputStream outputStream = contentResolver.openOutputStream(imageUri);
                    if (outputStream != null) {
                        try {
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                        } catch (Throwable th) {
                            // closeFinally closes the stream and adds any close failure to th as
                            // suppressed, as Kotlin's use block does, so the write error is the
                            // one rethrown.
                            kotlin.io.CloseableKt.closeFinally(outputStream, th);
                            throw th;
                        }
                        kotlin.io.CloseableKt.closeFinally(outputStream, null);
                    }
                    // Clear the pending flag so the image becomes visible to other apps
                    contentValues.clear();
                    contentValues.put(MediaStore.MediaColumns.IS_PENDING, Integer.valueOf(0));
                    contentResolver.update(imageUri, contentValues, null, null);
                    ToastUtils3.showToast("图片已保存");
                } catch (IOException e) {
                    e.printStackTrace();
                    // An I/O failure removes the half-written row, so no empty pending entry is
                    // left in MediaStore.
                    contentResolver.delete(imageUri, null, null);
                    ToastUtils3.showToast("图片保存失败");
                }
            }
        } else {
            // Before Q the file goes straight into the public Pictures directory, which needs
            // external storage write permission on those releases.
            File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Image_" + System.currentTimeMillis() + ".jpg");
            try {
                FileOutputStream fileOutputStream = new FileOutputStream(file);
                try {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                    Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    // The media scanner only indexes file URIs, so the file path is passed
                    // directly.
                    intent.setData(Uri.fromFile(file));
                    context.sendBroadcast(intent);
                    ToastUtils3.showToast("图片已保存");
                } catch (Throwable th) {
                    kotlin.io.CloseableKt.closeFinally(fileOutputStream, th);
                    throw th;
                }
                kotlin.io.CloseableKt.closeFinally(fileOutputStream, null);
            } catch (IOException e) {
                e.printStackTrace();
                // Failures in opening, writing or closing the stream all end here with the failure
                // toast and no scan request.
                ToastUtils3.showToast("图片保存失败");
            }
        }
    }
}
