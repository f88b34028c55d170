/*
 * Reports the outcome of a save download with a toast. On success it hands the saved file in the
 * downloader's directory to HeadImageBrowseActivity.scanFile.
 */
package com.ralterix.android.tools.widget.emoticons;

import com.ralterix.android.tools.downloader.NewTransferState;

import java.io.File;

import unnamed.DownloadListener;
import unnamed.ToastUtils3;

/*
 * 下载完成回调
 */
public final class DownloadCompleteHandler implements DownloadListener {
    public final HeadImageBrowseActivity activity;
    public final String fileName;

    public DownloadCompleteHandler(HeadImageBrowseActivity activity, String fileName) {
        this.activity = activity;
        this.fileName = fileName;
    }

    public final void onDownloadComplete(boolean success) {

        // runOnUiThread puts the toast on the main thread, whatever thread calls this method.
        activity.runOnUiThread(() -> ToastUtils3.INSTANCE.show(success ? "保存成功" : "保存失败"));

        if (success) {
            try {
                File file = new File(NewTransferState.lazyInstance.getValue().downloadDir, fileName);
                // The scan runs only when a file with the stored name is actually present under
                // downloadDir. Any exception here is ignored, after the toast has already been
                // posted.
                if (file.exists()) {
                    String filePath = file.getAbsolutePath();
                    HeadImageBrowseActivity.scanFile(activity, filePath);
                }
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public final void onProgress(long progress) {
    }
}
