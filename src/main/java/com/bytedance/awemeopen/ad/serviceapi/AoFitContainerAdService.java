package com.bytedance.awemeopen.ad.serviceapi;

import android.content.Context;

import com.bytedance.awemeopen.AdProvider;
import com.bytedance.awemeopen.AoService;

/**
 * Host service that makes the full-screen (fit container) ad cards of the feed; null when no ad.
 */
public interface AoFitContainerAdService extends AoService {
    AdProvider createAd(Context context, int type, int widthPx, int heightPx);
}
