/*
 * Holds one latency-test target: a fixed icon resource, title and URL, plus a speed that starts at
 * 0 and is the only field changed later, through setSpeed.
 */
package com.ralterix.android.tools.netlib;

import java.io.Serializable;

public final class RemoveObstaclesTestSpeedBean implements Serializable {

    private final String title;
    private final int iconResId;
    private long speed;
    private final String url;

    public final void setSpeed(long speed) {
        this.speed = speed;
    }

    public final String getTitle() {
        return this.title;
    }

    public final int getIconResId() {
        return this.iconResId;
    }

    public final long getSpeed() {
        return this.speed;
    }

    public final String getUrl() {
        return this.url;
    }

    /**
     * Argument order differs from field order: icon first, then title, then URL.
     */
    public RemoveObstaclesTestSpeedBean(int iconResId, String title, String url) {
        this.iconResId = iconResId;
        this.title = title;
        this.url = url;
        this.speed = 0L;
    }
}
