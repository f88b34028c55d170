/*
 * Value holder for one photo-enable flag, with value equality, a hash of 1 or 0 and a readable
 * toString.
 */
package com.bytedance.awemeopen;

public final class PhotoConfig {
    public boolean isEnablePhoto;

    public PhotoConfig() {
        // Mask 1 forces the flag to true: (1 & 1) != 0 picks true over the false argument, so new
        // PhotoConfig() is enabled.
        this(false, 1);
    }

    public PhotoConfig(boolean isEnablePhoto) {
        this.isEnablePhoto = isEnablePhoto;
    }

    // Kotlin default-argument constructor: bit 0 of the mask selects the default value
    public PhotoConfig(boolean isEnablePhoto, int mask) {
        this((mask & 1) != 0 ? true : isEnablePhoto);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof PhotoConfig) && this.isEnablePhoto == ((PhotoConfig) obj).isEnablePhoto;
        }
        return true;
    }

    @Override
    public int hashCode() {
        boolean enabled = this.isEnablePhoto;
        if (enabled) {
            return 1;
        }
        return enabled ? 1 : 0;
    }

    @Override
    public String toString() {
        return "AosPhotoConfig(isEnablePhoto=" + this.isEnablePhoto + ")";
    }
}
