/*
 * Exposes a snapshot as an event ParamsProvider by passing getParams through to the wrapped
 * provider.
 */
package com.bytedance.awemeopen;

import com.bytedance.awemeopen.infra.base.event.ParamsProvider;

import org.json.JSONObject;

public final class ParamsProviderAdapter implements ParamsProvider {

    public final ParamsSnapshot wrapper;

    public ParamsProviderAdapter(ParamsSnapshot wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public JSONObject getParams() {
        // A null wrapper yields a new empty JSONObject. A non-null wrapper must be a
        // ParamsProviderWrapper, or the cast throws.
        ParamsSnapshot wrapper = this.wrapper;
        return wrapper == null ? new JSONObject() : ((ParamsProviderWrapper) wrapper).provider.getParams();
    }

}
