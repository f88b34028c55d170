/*
 * Adapts a fixed JSONObject to ParamsProvider by returning the same instance on every getParams
 * call, so later changes to that object are seen by its readers.
 */
package com.bytedance.awemeopen;

import com.bytedance.awemeopen.infra.base.event.ParamsProvider;

import org.json.JSONObject;

public final class JsonParamsProvider implements ParamsProvider {
    public final JSONObject params;

    public JsonParamsProvider(JSONObject jSONObject) {
        this.params = jSONObject;
    }

    @Override // com.bytedance.awemeopen.infra.base.event.ParamsProvider
    public final JSONObject getParams() {
        return this.params;
    }
}
