/*
 * Ad hook for a feed: it tells which items are ads, builds their item views and supplies ad
 * parameters.
 */
package com.bytedance.awemeopen;

import android.content.Context;

import com.bytedance.awemeopen.bizmodels.feed.Aweme;

import java.util.Map;

public interface AdProvider2 {
  AwemeItemView createAdView(Context context);
  
  boolean isAd(Aweme aweme);
  
  Map<String, String> getAdParams();
}
