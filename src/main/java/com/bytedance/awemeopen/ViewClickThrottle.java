/*
 * Decides for each view whether a click falls within a given interval of its last accepted click,
 * using one map of timestamps for the whole process.
 */
package com.bytedance.awemeopen;

import android.view.View;

import java.util.WeakHashMap;

public class ViewClickThrottle {
    /**
     * Weak keys let views be garbage-collected along with their timestamps; the values are
     * milliseconds from System.nanoTime and are meaningful only as differences.
     */
    public static final WeakHashMap<View, Long> lastClickTimes = new WeakHashMap<>();

    /**
     * Returns false for a null view and for a view's first click, which is then recorded.
     */
    public static boolean isWithinInterval(View view, long intervalMillis) {
        if (view == null) {
            return false;
        }

        Long lastClickTime = lastClickTimes.get(view);
        // nanoTime is monotonic, so changes to the wall clock do not shift the interval.
        long currentTime = System.nanoTime() / 1_000_000;

        if (lastClickTime == null) {
            lastClickTimes.put(view, currentTime);
            return false;
        }

        // The boundary counts as within: a click exactly intervalMillis after the last accepted
        // one returns true.
        boolean isWithinInterval = (currentTime - lastClickTime) <= intervalMillis;
        // Only a click outside the interval moves the stamp. Example with interval 500: clicks at
        // 0, 300 and 600 return false, true and false, because 600 is measured from 0 and not from
        // 300.
        if (!isWithinInterval) {
            lastClickTimes.put(view, currentTime);
        }

        return isWithinInterval;
    }

}
