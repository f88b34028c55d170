/*
 * Callbacks a feed card implements to bind an ad model and follow its view lifecycle.
 */
package com.bytedance.awemeopen;

import android.view.View;

public interface FeedCardHolder {
    void onHide();
    void onShow();
    void onRecycle();
    void onDestroy();
    View getView();
    void bind(View parent, VideoLeftBottomAdModel aweme);
    void onAttach();
    void onDetach();
}
