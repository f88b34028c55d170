/*
 * Value object holding a single collect flag, with equals, hashCode and toString all based on that
 * flag alone.
 */
package com.bytedance.awemeopen;

public final class AosCollectConfig {
    public boolean enableCollect;

    public AosCollectConfig() {
        // Mask 1 sets bit 0, so a config built with no arguments ends up with enableCollect true,
        // not false.
        this(false, 1);
    }

    public AosCollectConfig(final boolean enableCollect2) {
        super();
        enableCollect = enableCollect2;
    }

    // Bit 0 of the mask selects the default value (true)
    public AosCollectConfig(boolean enableCollect, int defaultMask) {
        this((defaultMask & 1) != 0 ? true : enableCollect);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof AosCollectConfig) {
                AosCollectConfig config = (AosCollectConfig) other;
                if (enableCollect == config.enableCollect) {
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
        int hash = enableCollect ? 1 : 0;
        // Maps true to 1 and false to 0, so configs that are equal also share a hash.
        return hash != 0 ? 1 : hash;
    }

    @Override
    public String toString() {
        return "AosCollectConfig(isEnableCollect=" + enableCollect + ")";
    }
}
