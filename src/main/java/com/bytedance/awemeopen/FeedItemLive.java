package com.bytedance.awemeopen;

/**
 * Stateless ContentMarker; its type alone carries the meaning.
 */
public final class FeedItemLive implements ContentMarker {}
