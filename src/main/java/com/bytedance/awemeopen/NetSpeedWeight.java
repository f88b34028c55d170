/*
 * Pairs a network speed with a weight and orders instances by speed alone; the weight plays no
 * part in comparison.
 */
package com.bytedance.awemeopen;

import kotlin.jvm.internal.Intrinsics;

public final class NetSpeedWeight implements Comparable<NetSpeedWeight> {

    public final double netSpeedBpd;

    public final long weight;


    @Override
    public int compareTo(NetSpeedWeight other) {
        Intrinsics.checkNotNullParameter(other, "other");
        double speed = this.netSpeedBpd;
        double otherSpeed = other.netSpeedBpd;
        byte result;
        // A NaN speed on either side fails both tests, so the result is 1: NaN against 5.0 and 5.0
        // against NaN both give 1.
        if (speed == otherSpeed) {
            result = 0;
        } else if (speed < otherSpeed) {
            result = -1;
        } else {
            result = 1;
        }

        return result;
    }

    @Override
    public String toString() {
        return "netSpeedBpd = " + this.netSpeedBpd + ", weight" + this.weight;
    }

    public NetSpeedWeight(double netSpeedBpd, long weight) {
        super();
        this.netSpeedBpd = netSpeedBpd;
        this.weight = weight;
    }

}
