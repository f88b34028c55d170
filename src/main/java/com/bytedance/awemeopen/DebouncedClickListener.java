/*
 * Lets one click through and then ignores further clicks until a task, posted on the clicked view,
 * re-enables the listener once the interval has passed.
 */
package com.bytedance.awemeopen;

import android.view.View;

public abstract class DebouncedClickListener implements View.OnClickListener {
    public boolean enabled = true;
    public final long intervalMs;
    public final Runnable resetRunnable;

    public DebouncedClickListener(long intervalMs) {
        this.intervalMs = intervalMs;
        // Re-enables clicks once the interval has passed
        this.resetRunnable = new Runnable() {
            @Override
            public void run() {
                setEnabled(DebouncedClickListener.this, true);
            }
        };
    }

    public DebouncedClickListener() {
        this(500L);
    }

    /**
     * Static setter that also returns the value it set.
     */
    public static boolean setEnabled(DebouncedClickListener listener, boolean enabled) {
        listener.enabled = enabled;
        return enabled;
    }

    public abstract void onDebouncedClick(View view);

    @Override
    public void onClick(View v) {
        if (this.enabled) {
            // Cleared before the reset is posted and the callback runs, so any click that arrives
            // while onDebouncedClick runs is dropped too.
            this.enabled = false;
            v.postDelayed(this.resetRunnable, this.intervalMs);
            onDebouncedClick(v);
        }
    }
}
