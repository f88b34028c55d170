package unnamed;

import com.alrafen.news.weight.SmoothCheckBox;

public final class CheckBoxRefresher implements Runnable {
    public final int mode;
    public final SmoothCheckBox checkBox;

    public CheckBoxRefresher(SmoothCheckBox smoothCheckBox, int mode) {
        this.mode = mode;
        this.checkBox = smoothCheckBox;
    }

    /**
     * Mode 0 only redraws. Any other mode first sets tickDrawing, so the next draw sees it true.
     */
    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                // postInvalidate lets this runnable run off the UI thread.
                this.checkBox.postInvalidate();
                return;
            default:
                SmoothCheckBox smoothCheckBox = this.checkBox;
                smoothCheckBox.tickDrawing = true;
                smoothCheckBox.postInvalidate();
                return;
        }
    }
}
