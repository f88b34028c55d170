/*
 * Receives speed samples and completion for one direction of a speed test: mode 0 records download
 * samples and any other mode records upload samples. Samples go into the session's shared
 * NetSpeedResult, which is created lazily, and each change is reported through the callback with a
 * numeric stage code. onSpeed ends the download run once the session stops running, and ends the
 * upload run when that happens or at 20 samples. In both cases it cancels the downloader's tasks
 * and calls onFinish(true). onFinish averages the samples, then hands off to
 * session.onDownloadComplete for a download, or clears the running flag and reports code 9 for an
 * upload.
 */
package com.ralterix.android.tools.netlib;

import com.ralterix.android.tools.downloader.DownloaderManager;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import unnamed.SpeedProgressListener;
import unnamed.NetSpeedResult;
import kotlin.jvm.functions.Function2;

public final class SpeedTestListener implements SpeedProgressListener {
    /**
     * 0 selects the download branches; every other value, not only 1, takes the upload branches.
     */
    public final int mode;
    /**
     * Holds the shared result and the running flag; both directions write into the same result
     * object.
     */
    public final SpeedTestController session;
    /**
     * Receives the result together with a stage code: 1 and 4 for samples, 2 and 5 for success, 3
     * and 6 for failure, and 9 once the upload is done.
     */
    public final Function2 callback;

    public SpeedTestListener(int mode, SpeedTestController session, Function2 callback) {
        this.mode = mode;
        this.session = session;
        this.callback = callback;
    }

    @Override
    public final void onSpeed(long speed) {
        switch (this.mode) {
            case 0:
                // The result is created lazily here and again in onFinish, so whichever callback
                // arrives first allocates it.
                if (this.session.result == null) {
                    this.session.result = new NetSpeedResult();
                }
                NetSpeedResult speedResult = this.session.result;
                Intrinsics.checkNotNull(speedResult);
                speedResult.downloadSpeedList.add(Long.valueOf(speed));
                NetSpeedResult speedResult2 = this.session.result;
                Intrinsics.checkNotNull(speedResult2);
                // The same mutable result object is passed on every sample, so the receiver sees
                // the growing list rather than a snapshot of it.
                this.callback.invoke(speedResult2, 1);
                // Download has no sample cap; it runs until something outside this listener clears
                // session.running.
                if (!this.session.running) {
                    // Both tasks are cancelled whichever direction is running, so stopping one
                    // side also stops any transfer on the other.
                    DownloaderManager downloader = DownloaderManager.lazyInstance.getValue();
                    DownloaderManager.Task downloadTask = downloader.downloadTask;
                    if (downloadTask != null) {
                        downloadTask.cancel();
                    }
                    DownloaderManager.Task uploadTask = downloader.uploadTask;
                    if (uploadTask != null) {
                        uploadTask.cancel();
                    }
                    // Ends with success even after an early stop, so the samples collected so far
                    // are averaged instead of being discarded.
                    onFinish(true);
                    return;
                }
                return;
            default:
                if (this.session.result == null) {
                    this.session.result = new NetSpeedResult();
                }
                NetSpeedResult speedResult3 = this.session.result;
                Intrinsics.checkNotNull(speedResult3);
                speedResult3.uploadSpeedList.add(Long.valueOf(speed));
                NetSpeedResult speedResult4 = this.session.result;
                Intrinsics.checkNotNull(speedResult4);
                // Reported before the stop check, so the 20th sample is delivered to the callback
                // before the upload ends.
                this.callback.invoke(speedResult4, 4);
                // stop after 20 samples or once the session is no longer running
                if (speedResult3.uploadSpeedList.size() >= 20 || !this.session.running) {
                    DownloaderManager downloader = DownloaderManager.lazyInstance.getValue();
                    DownloaderManager.Task downloadTask = downloader.downloadTask;
                    if (downloadTask != null) {
                        downloadTask.cancel();
                    }
                    DownloaderManager.Task uploadTask = downloader.uploadTask;
                    if (uploadTask != null) {
                        uploadTask.cancel();
                    }
                    onFinish(true);
                    return;
                }
                return;
        }
    }

    @Override
    public final void onFinish(boolean success) {
        switch (this.mode) {
            case 0:
                if (this.session.result == null) {
                    this.session.result = new NetSpeedResult();
                }
                // Success with no samples leaves downloadSpeed at its previous value and still
                // reports code 2.
                if (success) {
                    NetSpeedResult speedResult = this.session.result;
                    Intrinsics.checkNotNull(speedResult);
                    ArrayList<Long> downloadSpeeds = speedResult.downloadSpeedList;
                    if (!downloadSpeeds.isEmpty()) {
                        int size = downloadSpeeds.size();
                        long sum = 0;
                        for (Long speed : downloadSpeeds) {
                            Intrinsics.checkNotNull(speed);
                            sum += speed.longValue();
                        }
                        // Integer division truncates the mean; samples 10, 20 and 25 sum to 55,
                        // and 55 / 3 gives 18.
                        long average = sum / ((long) size);
                        NetSpeedResult speedResult2 = this.session.result;
                        if (speedResult2 != null) {
                            speedResult2.downloadSpeed = average;
                        }
                    }
                    NetSpeedResult speedResult3 = this.session.result;
                    Intrinsics.checkNotNull(speedResult3);
                    this.callback.invoke(speedResult3, 2);
                } else {
                    NetSpeedResult speedResult4 = this.session.result;
                    Intrinsics.checkNotNull(speedResult4);
                    this.callback.invoke(speedResult4, 3);
                }
                // Called after both success and failure, so the session continues to the next
                // stage whatever the download outcome was.
                this.session.onDownloadComplete(this.callback);
                return;
            default:
                if (this.session.result == null) {
                    this.session.result = new NetSpeedResult();
                }
                if (success) {
                    NetSpeedResult speedResult5 = this.session.result;
                    Intrinsics.checkNotNull(speedResult5);
                    ArrayList<Long> uploadSpeeds = speedResult5.uploadSpeedList;
                    if (!uploadSpeeds.isEmpty()) {
                        int size = uploadSpeeds.size();
                        long sum = 0;
                        for (Long speed : uploadSpeeds) {
                            Intrinsics.checkNotNull(speed);
                            sum += speed.longValue();
                        }
                        long average = sum / ((long) size);
                        NetSpeedResult speedResult6 = this.session.result;
                        if (speedResult6 != null) {
                            speedResult6.uploadSpeed = average;
                        }
                    }
                    NetSpeedResult speedResult7 = this.session.result;
                    Intrinsics.checkNotNull(speedResult7);
                    this.callback.invoke(speedResult7, 5);
                } else {
                    NetSpeedResult speedResult8 = this.session.result;
                    Intrinsics.checkNotNull(speedResult8);
                    // An upload that fails after producing samples is treated as a success: it
                    // recurses with true, averages what it has and reports code 5.
                    if (!speedResult8.uploadSpeedList.isEmpty()) {
                        // Returning here stops the outer call from repeating the running flag
                        // reset and the code 9 report, which the recursive call already did.
                        onFinish(true);
                        return;
                    } else {
                        NetSpeedResult speedResult9 = this.session.result;
                        Intrinsics.checkNotNull(speedResult9);
                        this.callback.invoke(speedResult9, 6);
                    }
                }
                // Cleared only on the upload path, after success or failure, so the end of the
                // upload ends the session.
                this.session.running = false;
                NetSpeedResult speedResult10 = this.session.result;
                Intrinsics.checkNotNull(speedResult10);
                // Final report for the whole session; it follows the code 5 or 6 report from the
                // same call.
                this.callback.invoke(speedResult10, 9);
                return;
        }
    }
}
