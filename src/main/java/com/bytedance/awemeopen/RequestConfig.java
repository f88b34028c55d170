package com.bytedance.awemeopen;

import kotlin.collections.CollectionsKt;
import java.util.List;
import java.util.Map;


public final class RequestConfig {
    /**
     * Defaults to a one-element list holding a VideoMarker; every other field starts null.
     */
    public List<? extends ContentMarker> filters = CollectionsKt.listOf(new VideoMarker[]{new VideoMarker()});
    public String value;
    public Integer code;
    public String name;
    public Map<String, String> headers;
    public RequestConfig() {
    }
}
