/*
 * Routes player completion to auto-play: when FeedPlayerHelper reports completion, onComplete
 * calls doAutoPlay on the AutoPlayHelper given at construction.
 */
package com.bytedance.awemeopen.apps.framework.framework.viewpager;

import com.bytedance.awemeopen.apps.framework.player.AutoPlayHelper;
import com.bytedance.awemeopen.apps.framework.player.FeedPlayerHelper;

public final class AutoPlayCallback implements FeedPlayerHelper.CompletionCallback {
    public final AutoPlayHelper autoPlayHelper;

    public AutoPlayCallback(AutoPlayHelper autoPlayHelper) {
        this.autoPlayHelper = autoPlayHelper;
    }

    @Override
    public void onComplete() {
        this.autoPlayHelper.doAutoPlay();
    }
}
