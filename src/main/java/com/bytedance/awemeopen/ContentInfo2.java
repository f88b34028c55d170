package com.bytedance.awemeopen;

import com.bytedance.awemeopen.bizmodels.feed.ReplaceLineEndAdapter;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.JsonAdapter;

/**
 * 描述信息
 */
public final class ContentInfo2 {

    /**
     * "title": "", // 标题
     */
    @SerializedName("title")
    private String title;
    /**
     * "content": "", // 描述
     */
    @SerializedName("content")
    @JsonAdapter(ReplaceLineEndAdapter.class)
    private String content;
}
