/*
 * Immutable value object of six strings: aid, description, user name, raw ad data, raw data and an
 * impression id. Equality and hashing cover all six fields, and nulls are allowed in the four
 * optional ones.
 */
package com.bytedance.awemeopen;

import kotlin.jvm.internal.Intrinsics;

public final class VideoLeftBottomAdModel {
    public final String aid;
    public final String desc;

    public final String userName;
    public final String rawAdData;
    public final String rawData;
    public final String imprId;

    @Override
    public java.lang.String toString() {
        return "AoVideoLeftBottomAdModel(aid=" + aid + ", desc=" + desc + ", userName=" + userName + ", raw_ad_data=" + rawAdData + ", raw_data=" + rawData + ", imprId=" + imprId + ")";
    }

    @Override
    public boolean equals(Object other) {
        // The same reference is equal at once. Otherwise the other object must be of this class,
        // with every field equal under null-aware comparison.
        if (this != other) {
            if (other instanceof VideoLeftBottomAdModel) {
                VideoLeftBottomAdModel model = (VideoLeftBottomAdModel)other;
                if (Intrinsics.areEqual(this.aid, model.aid) && Intrinsics.areEqual(this.desc, model.desc) && Intrinsics.areEqual(this.userName, model.userName) && Intrinsics.areEqual(this.rawAdData, model.rawAdData) && Intrinsics.areEqual(this.rawData, model.rawData) && Intrinsics.areEqual(this.imprId, model.imprId)) {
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
        // Folds the field hashes with multiplier 31, using 0 for null. Example: with only aid set,
        // with hash h, the result is h*31^5, because each later null field adds 0 before the next
        // multiply.
        String value = this.aid;
        int result = ((value != null ? value.hashCode() : 0) * 31 + (this.desc != null ? this.desc.hashCode() : 0)) * 31;
        value = this.userName;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.rawAdData;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.rawData;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.imprId;
        return result + (value != null ? value.hashCode() : 0);
    }

    public VideoLeftBottomAdModel(
            String aid,
            String desc,
            String userName,
            String rawAdData,
            String rawData,
            String imprId
    ) {

        super();
        // aid and desc must be non-null; the other four may be null.
        Intrinsics.checkNotNullParameter(aid, "aid");
        Intrinsics.checkNotNullParameter(desc, "desc");
        this.aid=aid;
        this.desc=desc;
        this.userName=userName;
        this.rawAdData=rawAdData;
        this.rawData=rawData;
        this.imprId=imprId;
    }
}
