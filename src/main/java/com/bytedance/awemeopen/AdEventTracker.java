/*
 * Reports one ad event to a tracker, together with a map of extra values.
 */
package com.bytedance.awemeopen;

import com.bytedance.awemeopen.bizmodels.ad.AdEvent;

import java.util.Map;

public interface AdEventTracker {
   void trackEvent(AdEvent event, Map<String, ? extends Object> extraMap);
}
