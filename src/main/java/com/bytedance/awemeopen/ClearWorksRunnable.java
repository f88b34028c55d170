/*
 * Runnable that, each time it runs, calls the profile fragment's doClearWorksWhenFeedChanged, so
 * that call can be handed to anything that accepts a Runnable.
 */
package com.bytedance.awemeopen;

import com.bytedance.awemeopen.apps.framework.profile.AosUserProfileFragment;

public final class ClearWorksRunnable implements Runnable {
    public final AosUserProfileFragment listener;

    public ClearWorksRunnable(AosUserProfileFragment feedListener) {
        this.listener = feedListener;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.listener.doClearWorksWhenFeedChanged();
    }
}
