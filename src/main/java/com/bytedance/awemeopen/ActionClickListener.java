/*
 * Sends a debounced click to the follow presenter, so taps that arrive within the debounce
 * interval after an accepted one never reach onFollowClick.
 */
package com.bytedance.awemeopen;

import android.view.View;

public final class ActionClickListener extends DebouncedClickListener {
    public final FollowButtonPresenter presenter;

    /**
     * Uses the 500 ms default interval of the no-argument DebouncedClickListener constructor.
     */
    public ActionClickListener(FollowButtonPresenter presenter) {
        this.presenter = presenter;
    }

    @Override // com.bytedance.awemeopen.DebouncedClickListener
    public void onDebouncedClick(View view) {
        this.presenter.onFollowClick();
    }
}
