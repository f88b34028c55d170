package com.bytedance.awemeopen.ad.serviceapi;

import android.content.Context;

import com.bytedance.awemeopen.AoService;
import com.bytedance.awemeopen.LeftBottomAdView;

/**
 * Host service that makes the small ad card shown at the bottom left of a video.
 */
public interface AoVideoLeftBottomAdService extends AoService {
    LeftBottomAdView createAdView(Context context);
}
