/*
 * Reacts to a comment panel's cancel and confirm actions by writing the owner's commentPanelState
 * and stopping or resuming auto play. onCancel writes 1 and closes auto play. onConfirm writes 0
 * and asks auto play to reopen.
 */
package com.bytedance.awemeopen;

import com.bytedance.awemeopen.apps.framework.player.AutoPlayHelper;
import com.bytedance.awemeopen.infra.base.log.AoLogger;

public final class CommentPanelCallback implements ActionCallback2 {

    public final CommentElement owner;

    public CommentPanelCallback(CommentElement owner) {
        this.owner = owner;
    }

    @Override
    public void onCancel() {
        this.owner.viewModel.commentPanelState.setValue(1);
        AutoPlayHelper autoPlayHelper = this.owner.viewModel.autoPlayHelper;
        // The view model may have no auto play helper, and then this step is skipped.
        if (autoPlayHelper != null) {
            autoPlayHelper.closeAutoPlay();
        }

        AoLogger.d("comment", "open comment");
    }

    @Override
    public void onConfirm() {
        this.owner.viewModel.commentPanelState.setValue(0);
        AutoPlayHelper autoPlayHelper = this.owner.viewModel.autoPlayHelper;
        if (autoPlayHelper != null) {
            autoPlayHelper.tryReOpenAutoPlay();
        }

        AoLogger.d("comment", "close comment");
    }
}
