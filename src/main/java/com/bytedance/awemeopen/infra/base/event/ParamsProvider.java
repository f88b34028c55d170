package com.bytedance.awemeopen.infra.base.event;

import org.json.JSONObject;

/**
 * Supplies parameters added to every reported event, read at report time.
 */
public interface ParamsProvider {
    JSONObject getParams();
}
