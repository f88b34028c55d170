// Stand-in for the Meta ad SDK's view helpers (com.bytedance.sdk.metaad.utils.ViewUtils; the SDK is not
// served): undigg shows the like button at rest again.
package com.bytedance.sdk.metaad.utils;

import android.view.View;

public final class ViewUtils {
    public static void undigg(View view) {
        view.animate().cancel();
        view.setScaleX(1.0f);
        view.setScaleY(1.0f);
    }
}
