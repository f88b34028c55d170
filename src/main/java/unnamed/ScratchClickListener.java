package unnamed;

import android.view.View;

import com.alrafen.news.ui.tab.guagua.GuaGuaDetailActivity;

/**
 * Clicks on the scratch-card page: 0 the back icon (same as Back), 1 the intro icon (shows the
 * guide), 2 the guide overlay (hides it).
 */
public final class ScratchClickListener implements View.OnClickListener {
    public final GuaGuaDetailActivity activity;
    public final int index;

    public ScratchClickListener(GuaGuaDetailActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                activity.onBackPressed();
                return;
            case 1:
                activity.getDataBinding().llGuide.setVisibility(View.VISIBLE);
                return;
            default:
                activity.getDataBinding().llGuide.setVisibility(View.GONE);
        }
    }
}
