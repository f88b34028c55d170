package com.bytedance.awemeopen;

/**
 * The small ad card a host's AoVideoLeftBottomAdService makes for the bottom left of a video; the
 * feed drives it through the same callbacks as its other cards.
 */
public interface LeftBottomAdView extends FeedCardHolder {
}
