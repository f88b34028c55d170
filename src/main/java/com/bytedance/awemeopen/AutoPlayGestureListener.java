/*
 * Relays a close gesture from the gesture frame layout to the view model's auto-play helper,
 * asking it to close auto-play.
 */
package com.bytedance.awemeopen;

import com.bytedance.awemeopen.apps.framework.feed.pages.recommend.GestureFrameLayout;
import com.bytedance.awemeopen.apps.framework.framework.viewpager.FeedPagerListViewModel;
import com.bytedance.awemeopen.apps.framework.player.AutoPlayHelper;

public final class AutoPlayGestureListener implements GestureFrameLayout.GestureListener {

    public final FeedPagerListViewModel viewModel;

    public AutoPlayGestureListener(FeedPagerListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onCloseGesture() {
        // The helper is read when the gesture happens, not at construction. When it is null, the
        // gesture does nothing.
        AutoPlayHelper autoPlayHelper = viewModel.autoPlayHelper;
        if (autoPlayHelper != null) {
            autoPlayHelper.tryCloseAutoPlay();
        }
    }

}
