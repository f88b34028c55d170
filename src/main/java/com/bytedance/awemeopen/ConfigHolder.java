/*
 * Holds a settable callback that takes a load listener and a string.
 */
package com.bytedance.awemeopen;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ConfigHolder {

    public Function2<LoadListener, String, Unit> secUidSource;

}
