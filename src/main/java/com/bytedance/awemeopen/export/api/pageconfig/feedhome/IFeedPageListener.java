package com.bytedance.awemeopen.export.api.pageconfig.feedhome;

/**
 * The host's listener of a feed page: load result and player events.
 */
public interface IFeedPageListener {
    void onLoadSuccess();

    void onLoadError(int code);

    void onPlayerEvent(FeedPlayerEvent event);
}
