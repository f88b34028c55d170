/*
 * A service contract that extends two other interfaces and adds one event-reporting call. That
 * call carries scene, value, type, source, target, extra and params fields.
 */
package com.bytedance.awemeopen;

import com.bytedance.awemeopen.infra.base.event.ParamsProvider;

public interface IConfigService extends ConfigMarker, Recyclable {

    void reportEvent(String event, String scene, long value, int type, String source, String target, String extra, String params, ParamsProvider paramsProvider);
}
