/*
 * Builds an ad view provider for one ad scene at a given size; height comes before width in the
 * parameters.
 */
package com.bytedance.awemeopen;

import android.content.Context;

import com.bytedance.awemeopen.bizmodels.ad.AdScene;

public interface AdViewFactory extends ConfigMarker, Recyclable {
  AdProvider2 createAdView(Context context, AdScene adScene, int height, int width);
}
