package com.bytedance.awemeopen;

import org.json.JSONObject;

/**
 * One item the impression tracker is told about: the report params (impr_id, group_source,
 * channel_id) that go with the item's view.
 */
public final class ImpressionItem {
    public final JSONObject params = new JSONObject();
}
