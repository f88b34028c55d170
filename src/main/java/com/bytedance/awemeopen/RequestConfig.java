package com.bytedance.awemeopen;

import java.util.List;
import java.util.Map;

import unnamed.ClickThrottle;

public final class RequestConfig {
    /**
     * Defaults to a one-element list holding a NoOpImpl; every other field starts null.
     */
    public List<? extends ContentMarker> filters = ClickThrottle.listOf(new NoOpImpl[]{new NoOpImpl()});
    public String value;
    public Integer code;
    public String name;
    public Map<String, String> headers;
    public RequestConfig() {
    }
}
