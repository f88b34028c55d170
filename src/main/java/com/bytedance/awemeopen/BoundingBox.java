package com.bytedance.awemeopen;

import unnamed.NameAlias;

public final class BoundingBox {

    /**
     * NameAlias gives each field its snake_case name. The fields have getters only and no setters.
     */
    @NameAlias("x_min")
    private double xMin;
    @NameAlias("x_max")
    private double xMax;
    @NameAlias("y_min")
    private double yMin;
    @NameAlias("y_max")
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
