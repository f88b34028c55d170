package com.bytedance.awemeopen;

import com.bytedance.awemeopen.bizmodels.feed.ReplaceLineEndAdapter;

import com.google.gson.annotations.SerializedName;
import unnamed.UseAdapter;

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
    @UseAdapter(ReplaceLineEndAdapter.class)
    private String content;
}
