package com.bytedance.awemeopen;

import unnamed.NameAlias;

/**
 * Holds the string read under the rawdata key. There is no setter.
 */
public final class RawDataWrapper {

    @NameAlias(value = "rawdata")
    private String rawData;

    public final String getRawData() {
        return this.rawData;
    }

}
