/*
 * Runs after a PermissionX request and, when isJpeg is true, downloads the image on the head
 * browser's current pager page. The URL at the current index is turned into a file name: the
 * WallpaperHelper.md5Hex value of the URL, followed by the extension taken from the URL path. The
 * activity's loading dialog is shown, then the shared NewTransferState starts the download. A
 * DownloadCompleteHandler, built from the activity and that file name, receives the result.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.widget.Toast;

import androidx.viewpager2.widget.ViewPager2;

import com.ralterix.android.tools.downloader.NewTransferState;
import com.ralterix.android.tools.widget.LoadingDialog;
import com.ralterix.android.tools.widget.emoticons.HeadImageBrowseActivity;
import com.ralterix.android.tools.widget.emoticons.DownloadCompleteHandler;
import com.permissionx.guolindev.callback.RequestCallback;
import com.ralterix.android.tools.widget.wallpaper.WallpaperHelper;

import java.net.URL;
import java.util.List;

public final class HeadImageDownloadCallback implements RequestCallback {
    public final HeadImageBrowseActivity activity;

    public HeadImageDownloadCallback(HeadImageBrowseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(boolean isJpeg, List localPath, List filePath) {
        Intrinsics.checkNotNullParameter(this.activity, "this$0");
        // When isJpeg is false nothing happens, and the two lists are never read.
        if (isJpeg) {
            try {
                try {
                    ViewPager2 pager = this.activity.headPager;
                    if (pager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("headPager");
                        throw null;
                    }
                    // The one pager index picks both the URL and the id. An index past either
                    // array throws and ends in the toast below.
                    int currentItem = pager.getCurrentItem();
                    String[] urls = this.activity.headUrls;
                    Intrinsics.checkNotNull(urls);
                    String url = urls[currentItem];
                    String[] ids = this.activity.headIds;
                    Intrinsics.checkNotNull(ids);
                    String id = ids[currentItem];
                    String baseName = WallpaperHelper.md5Hex(url);
                    // Extension taken from the URL path, ".jpg" if it can't be parsed
                    String extension = ".jpg";
                    try {
                        String path = new URL(url).getPath();
                        Intrinsics.checkNotNull(path);
                        // Example: path /img/a.png gives .png. With no dot, lastIndexOf returns
                        // -1, substring throws, and .jpg is kept.
                        String substring = path.substring(path.lastIndexOf("."));
                        Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                        extension = substring;
                    } catch (Exception e) {
                    }
                    String fileName = baseName.concat(extension);
                    LoadingDialog loadingDialog = this.activity.loadingDialog;
                    if (loadingDialog != null) {
                        loadingDialog.show();
                    }
                    // The shared instance comes from a lazy holder, so the first use creates it.
                    NewTransferState transferState = (NewTransferState) NewTransferState.lazyInstance.getValue();
                    transferState.download(url, fileName, new DownloadCompleteHandler(this.activity, fileName));
                } catch (Exception e2) {
                    e2.printStackTrace();
                    Toast.makeText(this.activity, "URL下载异常", Toast.LENGTH_SHORT).show();
                }
            } finally {
                // This runs on success and failure alike, so the dialog shown above is dismissed
                // as soon as the download call returns or throws.
                LoadingDialog loadingDialog2 = this.activity.loadingDialog;
                if (loadingDialog2 != null) {
                    loadingDialog2.dismiss();
                }
            }
        }
    }
}
