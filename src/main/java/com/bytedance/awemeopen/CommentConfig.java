/*
 * Immutable value holding a single flag, with equals, hashCode and toString based only on that
 * flag.
 */
package com.bytedance.awemeopen;

public final class CommentConfig {
    public final boolean enabled;

    // Bit 0 of flags selects the default value (enabled) instead of the given one.
    public CommentConfig(boolean enabled, int flags) {
        // Example: flags 1 or 3 give true whatever enabled is; flags 0 or 2 keep the given value.
        this((flags & 1) != 0 ? true : enabled);
    }

    public CommentConfig() {
        // Passes flags 1, so this form always yields enabled true.
        this(false, 1);
    }

    public CommentConfig(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            return other instanceof CommentConfig && this.enabled == ((CommentConfig) other).enabled;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is 1 for true and 0 for false, which keeps it consistent with equals comparing
        // only the flag.
        boolean enabled = this.enabled;
        if (enabled) {
            return 1;
        }
        return enabled ? 1 : 0;
    }

    @Override
    public String toString() {
        return "AosCommentConfig(isEnableComment=" + this.enabled + ")";
    }
}
