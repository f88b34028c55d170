package com.bytedance.awemeopen;

import com.bytedance.awemeopen.bizmodels.feed.Aweme;

/**
 * What the comment panel is opened for (held by no file of the tree; written from its callers,
 * CommentElement, CommentListViewModel, CommentListView and ReplyPageLoader): the aweme, the feed's
 * cache key as event type, whether comments are switched off, the channel and the scene.
 */
public final class PageParam {
    public Aweme aweme;
    public String eventType;
    public boolean disableComment;
    public int source;
    public Integer scene;

    public PageParam(Aweme aweme) {
        this.aweme = aweme;
    }

    /** Kotlin default-argument form: bit 1 of mask leaves the aweme out. */
    public PageParam(Aweme aweme, int mask) {
        this((mask & 1) != 0 ? null : aweme);
    }

    public String getAwemeId() {
        return aweme != null ? aweme.getAid() : null;
    }

    public Integer getScene() {
        return scene;
    }
}
