package com.bytedance.awemeopen;

import androidx.lifecycle.Lifecycle;

import com.bytedance.awemeopen.infra.util.NoStickLifecycleObserver;

/**
 * Feed helpers reached through Holder.INSTANCE.
 */
public final class FeedUtils {

    public static final class Holder {
        public static final Holder INSTANCE = new Holder();

        /** Adds the observer's delegate without replaying the owner's current state to it. */
        public final void bindLifecycle(Lifecycle lifecycle, NoStickLifecycleObserver observer) {
            observer.registering = true;
            try {
                lifecycle.addObserver(observer.delegate);
            } finally {
                observer.registering = false;
            }
        }
    }
}
