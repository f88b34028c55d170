package com.ralterix.android.tools.widget.emoticons;

import com.ralterix.android.tools.downloader.DownloadManager;

import java.io.File;

import unnamed.CoroutineDispatchers;
import unnamed.DownloadManagerCompanion;
import unnamed.DownloaderProvider;
import unnamed.KotlinSupport;
import unnamed.MainDispatcher;
import unnamed.MainDispatcherHolder;
import unnamed.SchedulerDispatcher;

/*
 * 下载完成回调
 */
public final class DownloadCompleteHandler {
    public final HeadImageBrowseActivity activity;
    public final String fileName;

    public DownloadCompleteHandler(HeadImageBrowseActivity activity, String fileName) {
        this.activity = activity;
        this.fileName = fileName;
    }

    public final void onDownloadComplete(boolean success) {

        SchedulerDispatcher defaultDispatcher = CoroutineDispatchers.defaultDispatcher;
        MainDispatcher mainDispatcher = MainDispatcherHolder.dispatcher;
        // Runs on the main dispatcher for both outcomes, before any file lookup.
        KotlinSupport.launchCoroutine(activity, mainDispatcher, null, new HeadImageBrowseActivity$initView$4$1$1$onDownloadComplete$1(activity, success, null), 2);

        // Only a successful download whose file exists under the downloader's downloadDir is
        // passed to scanFile.
        if (success) {
            // Errors while locating or scanning the file are swallowed, so they never reach the
            // caller.
            try {
                DownloadManagerCompanion companion = DownloadManager.Companion;
                File file = new File(DownloaderProvider.getDownloader().downloadDir, fileName);
                if (file.exists()) {
                    String filePath = file.getAbsolutePath();
                    HeadImageBrowseActivity.scanFile(activity, filePath);
                }
            } catch (Exception ignored) {
            }
        }
    }
}
