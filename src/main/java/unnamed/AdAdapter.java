package unnamed;

import android.view.View;

/**
 * One loaded ad as the ad core hands it to the app: its view (null until rendered) and how to release it.
 */
public interface AdAdapter {
    default View getAdView() { return null; }

    default void destroy() {}

    /** The ad request this ad came from (empty when none). */
    default String getRequestId() { return ""; }
}
