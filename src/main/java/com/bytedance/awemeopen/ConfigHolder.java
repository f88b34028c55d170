package com.bytedance.awemeopen;

import unnamed.BiFunction;

/**
 * Holds one public function field, which starts null.
 */
public final class ConfigHolder {

    public BiFunction config;

}
