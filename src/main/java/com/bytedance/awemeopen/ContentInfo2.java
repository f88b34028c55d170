package com.bytedance.awemeopen;

import com.bytedance.awemeopen.bizmodels.feed.ReplaceLineEndAdapter;

import unnamed.NameAlias;
import unnamed.UseAdapter;

/**
 * 描述信息
 */
public final class ContentInfo2 {

    /**
     * "title": "", // 标题
     */
    @NameAlias("title")
    private String title;
    /**
     * "content": "", // 描述
     */
    @NameAlias("content")
    @UseAdapter(ReplaceLineEndAdapter.class)
    private String content;
}
