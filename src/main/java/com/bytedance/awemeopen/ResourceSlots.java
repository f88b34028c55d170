package com.bytedance.awemeopen;

import unnamed.OneArgFunction;
import unnamed.ZeroArgFunction;

/**
 * Every slot is public and starts as null until it is assigned.
 */
public class ResourceSlots {
    public OneArgFunction primary;
    public ZeroArgFunction secondary;
    public ZeroArgFunction tertiary;
    public ZeroArgFunction fallback;
}
