/*
 * Holds a ParamsProvider as a ParamsSnapshot so that ParamsProviderAdapter can unwrap it and read
 * its params.
 */
package com.bytedance.awemeopen;

import com.bytedance.awemeopen.infra.base.event.ParamsProvider;

public final class ParamsProviderWrapper implements ParamsSnapshot {

    public final ParamsProvider provider;

    public ParamsProviderWrapper(ParamsProvider provider) {
        this.provider = provider;
    }

}
