/*
 * Pairs cached data with the time it was fetched, and compares and hashes by both.
 */
package com.bytedance.awemeopen;

import android.os.SystemClock;

import kotlin.jvm.internal.Intrinsics;

public final class AosCacheModel<T> {
    public final T data;
    public final long fetchTime;

    // Data stays valid for one hour after it was fetched.
    public final boolean isFresh() {
        // fetchTime must come from SystemClock.elapsedRealtime for this difference to mean
        // anything. The bound is inclusive, so data exactly 3600000 ms old still counts as fresh.
        return SystemClock.elapsedRealtime() - this.fetchTime <= 3600000;
    }

    @Override
    public String toString() {
        return "AosCacheModel(data=" + this.data + ", fetchTime=" + this.fetchTime + ")";
    }

    @Override
    public boolean equals(Object other) {
        // The same instance is always equal; otherwise data is compared null-safely and fetchTime
        // exactly.
        if (this != other) {
            if (other instanceof AosCacheModel) {
                AosCacheModel model = (AosCacheModel) other;
                if (!Intrinsics.areEqual(this.data, model.data) || this.fetchTime != model.fetchTime) {
                    return false;
                }
            } else {
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Null data hashes as 0.
        int dataHash = this.data != null ? this.data.hashCode() : 0;
        int result = dataHash * 31;
        long time = this.fetchTime;
        return result + Long.hashCode(time);
    }

    public AosCacheModel(T data, long fetchTime) {
        this.data = data;
        this.fetchTime = fetchTime;
    }
}
