package com.bytedance.awemeopen;

import android.view.View;

/**
 * Receives view attach, detach and visibility changes.
 */
public interface ViewListener {

    void onViewAttached(View view);

    void onVisibilityChanged(boolean visible);

    void onViewDetached(View view);

}
