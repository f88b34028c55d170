package com.bytedance.awemeopen;

import unnamed.ZeroArgFunction;

public final class SettingsHolder extends ResourceSlots {

    /**
     * Stays null until a caller assigns it, because nothing here initialises it.
     */
    public ZeroArgFunction settings;
}
