/*
 * Tracks item impressions on views and can be paused, resumed and reset.
 */
package com.bytedance.awemeopen;

import android.view.View;

public interface ImpressionTracker {

    void pause();

    void reset();

    void resume();

    View wrapView(View parent);

    void trackImpression(View view, ImpressionItem item, String action);

}
