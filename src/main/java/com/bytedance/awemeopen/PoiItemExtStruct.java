/*
 * Gson-mapped point-of-interest extension data: a guide anchor struct, an anchor suffix, a detail
 * explore URL and a sub type, with value-based equals, hashCode and toString. The constructors
 * chain through a defaults mask down to the four-argument one. The no-argument constructor
 * therefore ends with null structs and empty strings.
 */
package com.bytedance.awemeopen;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class PoiItemExtStruct {

    @SerializedName("anchor_guide")
    private PoiAnchorGuideStruct anchorGuide;
    @SerializedName("anchor_suffix")
    private PoiAnchorSuffix anchorSuffix;
    @SerializedName("poi_detail_explore_url")
    private String detailExploreUrl;
    @SerializedName("sub_type")
    private String subType;

    /**
     * Gson uses a no-argument constructor when one exists, so strings whose keys are missing keep
     * their empty defaults instead of null.
     */
    public PoiItemExtStruct() {
        // Mask 15 sets all four low bits, so every argument is replaced. For example 15 & 4 is
        // nonzero, so the URL becomes empty although null is passed.
        this(null, null, null, null, 15);
    }

    @Override
    public String toString() {
        return "PoiItemExtStruct(anchorGuideStruct=" + this.anchorGuide + ", anchorSuffixStruct=" + this.anchorSuffix + ", detailExploreUrl=" + this.detailExploreUrl + ", subType=" + this.subType + ")";
    }

    public PoiItemExtStruct(PoiAnchorGuideStruct poiAnchorGuideStruct, PoiAnchorSuffix poiAnchorSuffix, String detailExploreUrl, String subType) {
        // Only the two strings are null-checked. The mask constructor substitutes empty strings
        // when their bits are set, so those nulls never reach this check.
        Intrinsics.checkNotNullParameter(detailExploreUrl, "detailExploreUrl");
        Intrinsics.checkNotNullParameter(subType, "subType");
        this.anchorGuide = poiAnchorGuideStruct;
        this.anchorSuffix = poiAnchorSuffix;
        this.detailExploreUrl = detailExploreUrl;
        this.subType = subType;
    }

    // Bits of defaultsMask mark the arguments that take their default value.
    public PoiItemExtStruct(PoiAnchorGuideStruct poiAnchorGuideStruct, PoiAnchorSuffix poiAnchorSuffix, String detailExploreUrl, String subType, int defaultsMask) {
        // Mask 5 (binary 0101), for example, nulls the guide struct and empties the URL, keeping
        // the given suffix and sub type.
        this((defaultsMask & 1) != 0 ? null : poiAnchorGuideStruct, (defaultsMask & 2) != 0 ? null : poiAnchorSuffix, (defaultsMask & 4) != 0 ? "" : detailExploreUrl, (defaultsMask & 8) != 0 ? "" : subType);
    }

    @Override
    public boolean equals(Object obj) {
        // Fields compare with null-aware equality, so two objects with nulls in the same places
        // are equal.
        if (this != obj) {
            if (obj instanceof PoiItemExtStruct) {
                PoiItemExtStruct poiItemExtStruct = (PoiItemExtStruct) obj;
                if (!Intrinsics.areEqual(this.anchorGuide, poiItemExtStruct.anchorGuide) || !Intrinsics.areEqual(this.anchorSuffix, poiItemExtStruct.anchorSuffix) || !Intrinsics.areEqual(this.detailExploreUrl, poiItemExtStruct.detailExploreUrl) || !Intrinsics.areEqual(this.subType, poiItemExtStruct.subType)) {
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
        int detailExploreUrlHash;
        PoiAnchorGuideStruct poiAnchorGuideStruct = this.anchorGuide;
        PoiAnchorSuffix poiAnchorSuffix = null;
        // Each step adds a field's hash and multiplies by 31, with nulls adding 0, so an object
        // with all four fields null hashes to 0.
        int result = (poiAnchorGuideStruct != null ? poiAnchorGuideStruct.hashCode() : 0) * 31;
        PoiAnchorSuffix anchorSuffix = this.anchorSuffix;
        if (anchorSuffix != null) {
            poiAnchorSuffix = anchorSuffix;
        }
        int anchorSuffixHash = poiAnchorSuffix != null ? poiAnchorSuffix.hashCode() : 0;
        result = (result + anchorSuffixHash) * 31;
        String detailExploreUrl = this.detailExploreUrl;
        if (detailExploreUrl != null) {
            detailExploreUrlHash = detailExploreUrl.hashCode();
        } else {
            detailExploreUrlHash = 0;
        }
        result = (result + detailExploreUrlHash) * 31;
        String subType = this.subType;
        return result + (subType != null ? subType.hashCode() : 0);
    }
}
