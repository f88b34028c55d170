/*
 * Holds one immutable flag that turns following on or off, with equality, hashing and a readable
 * string form built on that flag. The no-argument constructor passes mask 1, so a default-built
 * config has following enabled.
 */
package com.bytedance.awemeopen;

public final class AosFollowConfig {
    public final boolean isEnableFollow;

    public AosFollowConfig(boolean isEnableFollow) {
        this.isEnableFollow = isEnableFollow;
    }

    public AosFollowConfig() {
        // Example: mask 1 gives (1 & 1) != 0, so the passed false is ignored and isEnableFollow
        // becomes true.
        this(false, 1);
    }

    // Bit 1 of the mask selects the default value (true) for isEnableFollow.
    public AosFollowConfig(boolean isEnableFollow, int mask) {
        this((mask & 1) != 0 ? true : isEnableFollow);
    }

    @Override
    public boolean equals(Object it) {
        if (this != it) {
            if (it instanceof AosFollowConfig) {
                AosFollowConfig other = (AosFollowConfig) it;
                if (this.isEnableFollow == other.isEnableFollow) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        boolean value = this.isEnableFollow;

        // Both branches give 1 for true and 0 for false, which agrees with equals since only the
        // flag is compared.
        return value ? 1 : (value ? 1 : 0);
    }

    @Override
    public String toString() {
        return "AosFollowConfig(isEnableFollow=" + this.isEnableFollow + ")";
    }
}
