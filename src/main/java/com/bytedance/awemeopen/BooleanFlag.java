/*
 * Immutable holder for a single boolean fixed at construction.
 */
package com.bytedance.awemeopen;

public final class BooleanFlag {
    public final boolean enabled;

    public BooleanFlag(boolean enabled) {
    this.enabled = enabled;
 }
}
