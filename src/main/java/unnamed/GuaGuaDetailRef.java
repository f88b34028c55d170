package unnamed;

import com.alrafen.news.ui.tab.guagua.GuaGuaDetailActivity;

/**
 * Pairs the detail activity with an item index, keeping that activity referenced.
 */
public final class GuaGuaDetailRef implements Callback2 {
    public final GuaGuaDetailActivity activity;
    public final int index;

    public GuaGuaDetailRef(GuaGuaDetailActivity guaGuaDetailActivity, int i) {
        this.index = i;
        this.activity = guaGuaDetailActivity;
    }
}
