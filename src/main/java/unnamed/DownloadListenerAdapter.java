/*
 * Adapts the Kwai ad SDK's download callbacks to a DownloadNotifier. Each SDK event is forwarded
 * to the matching notifier method, and fixed -1L and null values fill the arguments the SDK
 * callbacks do not supply.
 */
package unnamed;

import com.kwad.sdk.api.KsApkDownloadListener;

public final class DownloadListenerAdapter implements KsApkDownloadListener {
    public final DownloadNotifier notifier;

    public DownloadListenerAdapter(DownloadNotifier notifier) {
        this.notifier = notifier;
    }

    @Override
    public final void onDownloadFailed() {
        this.notifier.notifyOnDownloadFailed(-1L, -1L, null, null);
    }

    @Override
    public final void onDownloadFinished() {
        this.notifier.notifyOnDownloadFinished(-1L, null, null);
    }

    @Override
    public final void onDownloadStarted() {
        this.notifier.notifyOnDownloadStarted();
    }

    @Override
    public final void onIdle() {
        // The notifier method is spelled notifyOnIdel and is called as named.
        this.notifier.notifyOnIdel();
    }

    @Override
    public final void onInstalled() {
        this.notifier.notifyOnInstalled(null, null);
    }

    @Override
    public final void onPaused(int i) {
        // The pause code i is dropped, so the notifier cannot tell one pause reason from another.
        this.notifier.notifyOnDownloadPause(-1L, -1L, null, null);
    }

    @Override
    public final void onProgressUpdate(int i) {
        // Only the progress value i is passed through; the other arguments are always the fixed
        // -1L, -1L and 2.
        this.notifier.notifyOnProgressUpdate(-1L, -1L, i, 2);
    }
}
