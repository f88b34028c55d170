/*
 * Finds a config value for a URL. An exact key match wins. Otherwise it returns the value of the
 * first key found inside the URL as a case-sensitive substring. If no key matches, it returns
 * null.
 */
package com.bytedance.awemeopen;

import kotlin.text.StringsKt;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class PpeConfigResolver {

  public PpeConfigResolver(Map<String, String> ppeConfigs) {
    Intrinsics.checkNotNullParameter(ppeConfigs, "ppeConfigs");
    this.ppeConfigs = ppeConfigs;
  }

  public final String resolve(String url) {
    Intrinsics.checkNotNullParameter(url, "url");
    if (ppeConfigs.keySet().contains(url)) {
      return ppeConfigs.get(url);
    } else {
      // When several keys match, the map's iteration order decides the winner. For example, both
      // /api and /api/v1 match a URL ending in /api/v1/feed.
      for (String urlPath : ppeConfigs.keySet()) {
        if (StringsKt.contains(url, urlPath, false)) {
          return ppeConfigs.get(urlPath);
        }
      }
    }
    return null;
  }

  public Map<String, String> ppeConfigs;
}
