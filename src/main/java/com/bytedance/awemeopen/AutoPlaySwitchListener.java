/*
 * Connects a bottom-panel switch to the feed's auto-play helper and shows the user a short toast
 * with the resulting state.
 */
package com.bytedance.awemeopen;

import android.widget.Toast;
import com.bytedance.awemeopen.apps.framework.feed.pages.recommend.presenter.VideoFeedGesturePresenter;
import com.bytedance.awemeopen.apps.framework.feed.ui.panelswitch.BottomPanelSwitch;
import com.bytedance.awemeopen.apps.framework.player.AutoPlayHelper;

public final class AutoPlaySwitchListener implements BottomPanelSwitch.SwitchListener {

    public final VideoFeedGesturePresenter presenter;

    public AutoPlaySwitchListener(VideoFeedGesturePresenter presenter1) {
        presenter = presenter1;
    }

    /**
     * onSwitchOn turns auto-play off and shows the close tip, while onSwitchOff turns it on and
     * shows the open tip; change both together.
     */
    @Override
    public void onSwitchOn() {
        AutoPlayHelper autoPlayHelper = this.presenter.getFeedGroupParameters().viewModel.autoPlayHelper;
        // The helper may be absent, and the toast is still shown in that case.
        if (autoPlayHelper != null) {
            autoPlayHelper.turnOffAutoPlaySwitch();
        }
        AoToast.makeText(this.presenter.getContext(), R.string.aos_autoplay_close_tip, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSwitchOff() {
        AutoPlayHelper autoPlayHelper = this.presenter.getFeedGroupParameters().viewModel.autoPlayHelper;
        if (autoPlayHelper != null) {
            autoPlayHelper.turnOnAutoPlaySwitch();
        }
        AoToast.makeText(this.presenter.getContext(), R.string.aos_autoplay_open_tip, Toast.LENGTH_SHORT).show();
    }
}
