package unnamed;

import com.alrafen.news.ui.tab.guagua.GuaGuaDetailActivity;

/**
 * Pairs the detail activity with an item index, keeping that activity referenced.
 */
public final class GuaGuaDetailRef implements Runnable {
    public final GuaGuaDetailActivity activity;
    public final int index;

    public GuaGuaDetailRef(GuaGuaDetailActivity guaGuaDetailActivity, int index) {
        this.index = index;
        this.activity = guaGuaDetailActivity;
    }

    /** The scratch view tells that its mask is cleared: 0 the big card, 1 the small one. */
    @Override
    public final void run() {
        if (index == 0) {
            activity.autoMode = true;
        } else {
            activity.secondGuideDone = true;
        }
    }
}
