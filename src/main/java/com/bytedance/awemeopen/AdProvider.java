/*
 * Describes an ad kind by its type string and view type, and builds its view.
 */
package com.bytedance.awemeopen;

import android.content.Context;

public interface AdProvider {

    String getAdType();

    int getViewType();

    ElementView createAdView(Context context);
}
