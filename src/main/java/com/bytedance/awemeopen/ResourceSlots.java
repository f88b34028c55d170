package com.bytedance.awemeopen;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

/**
 * Every slot is public and starts as null until it is assigned.
 */
public class ResourceSlots {
    public Function1 primary;
    public Function0 secondary;
    public Function0 tertiary;
    public Function0 fallback;
}
