/*
 * Gson value object pairing a nullable suffix type with a description, with value-based toString,
 * equals and hashCode.
 */
package com.bytedance.awemeopen;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class PoiAnchorSuffix {

    @SerializedName("suffix_type")
    private Integer suffixType;

    @SerializedName("suffix_desc")
    private String suffixDesc;

    @Override
    public String toString() {
        return "PoiAnchorSuffixStruct(suffixType=" + this.suffixType + ", suffixDesc=" + this.suffixDesc + ")";
    }

    /**
     * Equal only when both suffixType and suffixDesc match under Intrinsics.areEqual.
     */
    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PoiAnchorSuffix) {
                PoiAnchorSuffix suffix = (PoiAnchorSuffix)other;
                if (Intrinsics.areEqual(this.suffixType, suffix.suffixType) && Intrinsics.areEqual(this.suffixDesc, suffix.suffixDesc)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        Integer suffixType = this.suffixType;
        // Uses the usual multiplier of 31. For example, suffixType 2 with a null desc gives 2*31 +
        // 0 = 62. Null fields hash to 0, which keeps the hash consistent with equals.
        int result = (suffixType != null ? suffixType.hashCode() : 0) * 31;
        String suffixDesc = this.suffixDesc;
        return result + (suffixDesc != null ? suffixDesc.hashCode() : 0);
    }
}
