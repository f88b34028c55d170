package com.bytedance.awemeopen.infra.util;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * A lifecycle observer that gets no "sticky" events: the states a Lifecycle replays to an observer
 * while it is being added (ON_CREATE, ON_START, ON_RESUME of an already resumed owner) are dropped;
 * only events after registration reach onStateChanged. delegate is what is added to (and removed
 * from) the Lifecycle; see FeedUtils.Holder.bindLifecycle.
 */
public abstract class NoStickLifecycleObserver {
    public boolean registering;

    public final LifecycleEventObserver delegate = new LifecycleEventObserver() {
        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            if (!registering) {
                NoStickLifecycleObserver.this.onStateChanged(source, event);
            }
        }
    };

    public abstract void onStateChanged(LifecycleOwner source, Lifecycle.Event event);
}
