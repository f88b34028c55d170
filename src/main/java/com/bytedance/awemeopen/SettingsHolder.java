/*
 * Holds two function slots, named for a success callback and a token source.
 */
package com.bytedance.awemeopen;

import kotlin.jvm.functions.Function0;

public final class SettingsHolder extends ResourceSlots {

    public Function0 onSuccess;

    public Function0 tokenSource;
}
