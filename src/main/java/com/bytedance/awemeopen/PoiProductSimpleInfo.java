/*
 * Value object holding a lowest price and a title, which Gson reads from lowest_price and title.
 * Equality and hashing use both fields. The extra constructors fill missing arguments with empty
 * strings.
 */
package com.bytedance.awemeopen;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;
import unnamed.StringFormatter;

public final class PoiProductSimpleInfo {
    @SerializedName("lowest_price")
    private final String lowestPrice;
    @SerializedName("title")
    private final String title;

    public PoiProductSimpleInfo(String lowestPrice, String title) {
        super();
        Intrinsics.checkNotNullParameter(lowestPrice, "lowestPrice");
        Intrinsics.checkNotNullParameter(title, "title");
        this.lowestPrice = lowestPrice;
        this.title = title;
    }

    @Override
    public int hashCode() {
        String value = this.lowestPrice;
        // Combined as 31 * hash(lowestPrice) + hash(title), with null hashing to 0. For example,
        // hashes 2 and 5 give 31 * 2 + 5 = 67.
        int result = (value != null ? value.hashCode() : 0) * 31;
        value = this.title;
        return result + (value != null ? value.hashCode() : 0);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PoiProductSimpleInfo) {
                PoiProductSimpleInfo info = (PoiProductSimpleInfo)other;
                // Both fields are compared with null-safe equality, matching the inputs of
                // hashCode.
                if (Intrinsics.areEqual(this.lowestPrice, info.lowestPrice) && Intrinsics.areEqual(this.title, info.title)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public String toString() {
        return new StringBuilder("PoiProductSimpleInfo(lowestPrice=").append(this.lowestPrice).append(", title=").append(this.title).append(")").toString();
    }

    public PoiProductSimpleInfo() {
        // Mask 3 replaces both nulls with empty strings before the not-null checks in the
        // two-argument constructor see them.
        this(null, null, 3);
    }

    // Bits of mask select which arguments fall back to "".
    public PoiProductSimpleInfo(String lowestPrice, String title, int mask) {
        // For example, mask 2 keeps lowestPrice and sets title to an empty string.
        this((mask & 1) != 0 ? "" : lowestPrice, (mask & 2) != 0 ? "" : title);
    }
}
