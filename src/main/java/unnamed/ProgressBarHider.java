/*
 * Applies one of four static ContentLoadingProgressBar operations to a fixed bar, chosen by kind:
 * 0 runs wYTmP4pU, 1 runs I5, 2 runs RANI2zTy, and any other value runs tDy. Each run() makes
 * exactly one such call, on whichever thread executes the Runnable.
 */
package unnamed;

import androidx.core.widget.ContentLoadingProgressBar;

public final class ProgressBarHider implements Runnable {
    public final int kind;
    public final ContentLoadingProgressBar progressBar;

    public ProgressBarHider(ContentLoadingProgressBar progressBar, int kind) {
        this.kind = kind;
        this.progressBar = progressBar;
    }

    @Override
    public final void run() {
        int i = this.kind;
        ContentLoadingProgressBar contentLoadingProgressBar = this.progressBar;
        switch (i) {
            case 0:
                ContentLoadingProgressBar.wYTmP4pU(contentLoadingProgressBar);
                return;
            case 1:
                ContentLoadingProgressBar.I5(contentLoadingProgressBar);
                return;
            case 2:
                ContentLoadingProgressBar.RANI2zTy(contentLoadingProgressBar);
                return;
            default:
                ContentLoadingProgressBar.tDy(contentLoadingProgressBar);
                return;
        }
    }
}
