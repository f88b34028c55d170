package com.bytedance.awemeopen;

import unnamed.BiFunction;
import unnamed.CallbackFunction;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

/**
 * Mutable holder of optional callbacks; each field stays null until assigned.
 */
public final class ConfigSet {
    public CallbackFunction callback;
    public Function0 style;

    public BiFunction listener;

    public Function1 endMargin;
    public Function0 startMargin;
}
