package com.bytedance.awemeopen;

/**
 * Holds a requested value in pending and applies it only through setEnabled(true).
 * onEnabledChanged runs only when the applied value actually changes.
 */
public abstract class DeferredToggle {

    public static final String TAG = "j0";

    public boolean enabled = true;

    public Boolean pending;
    public boolean applied;

    /**
     * Updates the enabled state. When the toggle becomes enabled, a pending value that differs
     * from the applied one is applied; the pending value is cleared afterwards.
     */
    public void setEnabled(boolean newValue) {
        // Repeating the current state does nothing. Disabling only updates enabled and leaves
        // pending in place for the next enable.
        if (enabled == newValue) {
            return;
        }

        enabled = newValue;
        if (newValue) {
            Boolean pending = this.pending;
            if (pending != null) {
                boolean pendingValue = pending;
                if (applied != pendingValue) {
                    if (!enabled) {
                        this.pending = pending;
                    } else {
                        applied = pendingValue;
                        onEnabledChanged(pendingValue);
                    }
                }

                this.pending = null;
            }
        }
    }

    /**
     * Called when a new value is applied.
     *
     * @param enabled the applied value
     */
    public abstract void onEnabledChanged(boolean enabled);
}
