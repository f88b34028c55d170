package com.bytedance.awemeopen;

import kotlin.jvm.functions.Function0;

/**
 * Holds a switch's enabled flag and its label; the constructors accept further settings but do not
 * store them.
 */
public final class SwitchConfig {
    public Boolean enabled;

    public String label;

    public SwitchConfig(
            Boolean enabled,
            String label,
            Integer dialogMessage,
            Boolean promptEnabled,
            Boolean isVisible,
            Function0 userPreferences,
            Boolean requiresConfirmation) {
        this.enabled = enabled;
        this.label = label;
    }

    public SwitchConfig(
            Boolean enabled,
            String label,
            Integer dialogMessage,
            Boolean promptEnabled,
            Boolean isVisible,
            Function0 userPreferences,
            Boolean requiresConfirmation,
            int defaultMask) {
        // Mask bits clear arguments: bit 0 replaces enabled with null and bit 1 replaces label
        // with null, so mask 3 yields both as null whatever was passed.
        this((defaultMask & 1) != 0 ? null : enabled, (defaultMask & 2) != 0 ? null : label,
                dialogMessage, promptEnabled, isVisible, userPreferences, requiresConfirmation);
    }
}
