package com.bytedance.awemeopen;

/**
 * The ao_group_source integer that ExtraAsStringAdapter reads from (and writes back into) a JSON
 * string; null when the string held none.
 */
public final class ExtraIntHolder {
    public Integer value;
}
