/*
 * Gson-mapped box with minimum and maximum x and y coordinates read from snake_case JSON keys. The
 * getters return the raw doubles, which stay 0.0 when a key is absent.
 */
package com.bytedance.awemeopen;

import com.google.gson.annotations.SerializedName;

public final class BoundingBox {

    @SerializedName("x_min")
    private double xMin;
    @SerializedName("x_max")
    private double xMax;
    @SerializedName("y_min")
    private double yMin;
    @SerializedName("y_max")
    private double yMax;

    public final double getXMin() {
        return this.xMin;
    }

    public final double getXMax() {
        return this.xMax;
    }

    public final double getYMin() {
        return this.yMin;
    }

    public final double getYMax() {
        return this.yMax;
    }
}
