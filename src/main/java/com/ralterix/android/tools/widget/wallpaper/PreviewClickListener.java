/*
 * Handles a click on the image preview screen in one of two ways chosen at construction: mode 0
 * starts downloading the image on the ViewPager's current page and hands the outcome to
 * StartSetImageCallback, while any other mode closes the activity.
 */
package com.ralterix.android.tools.widget.wallpaper;

import android.view.View;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.ralterix.android.tools.widget.LoadingDialog;
import com.ralterix.android.tools.widget.R;

import kotlin.jvm.internal.Intrinsics;

public final class PreviewClickListener implements View.OnClickListener {
    // 0: set the current image as wallpaper, otherwise: close the preview
    public final int mode;
    public final ImageViewPreviewActivity activity;

    public PreviewClickListener(ImageViewPreviewActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                try {
                    LoadingDialog loadingDialog = activity.getLoadingDialog();
                    if (loadingDialog != null) {
                        loadingDialog.showAutoDismiss();
                    }
                    // The ViewPager's current page index selects the entry in getPreviewImages().
                    // A null error from the download callback is passed on as an empty string, so
                    // StartSetImageCallback is never given null.
                    WallpaperHelper.INSTANCE.downloadWallpaper(activity, activity.getPreviewImages().get(((ViewPager) activity.findViewById(R.id.vp2)).getCurrentItem()).url, error -> { new StartSetImageCallback(activity).invoke(error == null ? "" : error); return kotlin.Unit.INSTANCE; });
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(activity, "URL\u4e0b\u8f7d\u5f02\u5e38", Toast.LENGTH_SHORT).show();
                    LoadingDialog loadingDialog2 = activity.getLoadingDialog();
                    if (loadingDialog2 != null) {
                        loadingDialog2.dismiss();
                    }
                    return;
                }
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
        }
    }
}
