package com.bytedance.awemeopen;

import com.bytedance.awemeopen.apps.framework.profile.AosUserProfileFragment$FeedListener;

public final class ClearWorksRunnable implements Runnable {
    public final AosUserProfileFragment$FeedListener listener;

    public ClearWorksRunnable(AosUserProfileFragment$FeedListener feedListener) {
        this.listener = feedListener;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Clears the profile's works through the listener's enclosing fragment, on whichever
        // thread runs this.
        this.listener.this$0.doClearWorksWhenFeedChanged();
    }
}
