package com.bytedance.awemeopen;

import unnamed.QG;
import kotlin.jvm.internal.Intrinsics;

/**
 * Value class for an ad item. equals and hashCode use all six fields, so two instances match only
 * when every field is equal.
 */
public final class VideoLeftBottomAdModel2 {
    public final String aid;
    public final String desc;
    public final String userName;
    public final String rawAdData;
    public final String rawData;
    public final String imprId;

    @Override
    public String toString() {
        // The label reads "VideoLeftBottomAdModel" without the 2, and the raw fields are shown
        // under their snake_case names.
        return "VideoLeftBottomAdModel(aid=" + this.aid + ", desc=" + this.desc + ", userName=" + this.userName + ", raw_ad_data=" + this.rawAdData + ", raw_data=" + this.rawData + ", imprId=" + this.imprId + ")";
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof VideoLeftBottomAdModel2) {
                VideoLeftBottomAdModel2 model = (VideoLeftBottomAdModel2) other;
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
        // A field that is null hashes as 0. The running hash is multiplied by 31 before each next
        // field is added.
        int result = this.aid != null ? this.aid.hashCode() : 0;
        result *= 31;
        int fieldHash = this.desc != null ? this.desc.hashCode() : 0;
        result = (result + fieldHash) * 31;
        fieldHash = this.userName != null ? this.userName.hashCode() : 0;
        result = (result + fieldHash) * 31;
        fieldHash = this.rawAdData != null ? this.rawAdData.hashCode() : 0;
        result = (result + fieldHash) * 31;
        fieldHash = this.rawData != null ? this.rawData.hashCode() : 0;
        result = (result + fieldHash) * 31;
        fieldHash = this.imprId != null ? this.imprId.hashCode() : 0;
        return result + fieldHash;
    }

    /**
     * Only aid and desc are passed to QG.PnV. The other four fields are stored as given.
     */
    public VideoLeftBottomAdModel2(String aid, String desc, String userName, String rawAdData, String rawData, String imprId) {
        Intrinsics.checkNotNullParameter(aid, "aid");
        Intrinsics.checkNotNullParameter(desc, "desc");
        this.aid = aid;
        this.desc = desc;
        this.userName = userName;
        this.rawAdData = rawAdData;
        this.rawData = rawData;
        this.imprId = imprId;
    }
}
