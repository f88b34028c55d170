/*
 * Immutable share switch, with value equality on its single flag.
 */
package com.bytedance.awemeopen;

public final class ShareConfig {

    public final boolean isEnableShare;

    public ShareConfig() {
        // Mask 1 selects the default, so a config built with no arguments has sharing enabled.
        this(false, 1);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ShareConfig) && this.isEnableShare == ((ShareConfig) obj).isEnableShare;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is 1 when enabled and 0 otherwise.
        boolean isEnableShare = this.isEnableShare;
        if (isEnableShare) {
            return 1;
        }
        return isEnableShare ? 1 : 0;
    }

    @Override
    public String toString() {
        return "AosShareConfig(isEnableShare=" + this.isEnableShare + ')';
    }

    public ShareConfig(boolean isEnableShare) {
        this.isEnableShare = isEnableShare;
    }

    /**
     * Example: (false, 1) gives true, and (false, 0) gives false.
     */
    public ShareConfig(boolean isEnableShare, int defaultsMask) {
        // When bit 0 of defaultsMask is set, the default true is used and isEnableShare is ignored.
        this((defaultsMask & 1) != 0 ? true : isEnableShare);
    }
}
