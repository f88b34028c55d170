/*
 * Immutable value for one feed item: its id, description, author name, raw ad data, raw item data,
 * impression id and bottom offset. equals, hashCode and toString all work over these seven fields.
 */
package com.bytedance.awemeopen;

import kotlin.jvm.internal.Intrinsics;

public final class FeedItemInfo {

    public final String awemeId;
    public final String description;
    public final String userName;
    public final String rawAdData;
    public final String rawData;
    public final String imprId;
    public final int bottomOffset;

    public FeedItemInfo(String awemeId, String desc, String userName, String rawAdData, String rawData, String imprId, int bottomOffset) {
        // Only awemeId and desc are null-checked; the other strings may be null, which equals and
        // hashCode handle.
        Intrinsics.checkNotNullParameter(awemeId, "");
        Intrinsics.checkNotNullParameter(desc, "desc");
        this.awemeId = awemeId;
        this.description = desc;
        this.userName = userName;
        this.rawAdData = rawAdData;
        this.rawData = rawData;
        this.imprId = imprId;
        this.bottomOffset = bottomOffset;
    }

    @Override
    public String toString() {
        // Null fields print as the word null through string concatenation.
        return "" + this.awemeId + ", desc=" + this.description + ", userName=" + this.userName + ", raw_ad_data=" + this.rawAdData + ", raw_data=" + this.rawData + ", imprId=" + this.imprId + ", bottomOffset=" + this.bottomOffset + ")";
    }

    @Override
    public boolean equals(Object obj) {
        // The same reference matches at once; otherwise every field is compared with null-aware
        // equality, so two nulls count as equal.
        if (this != obj) {
            if (obj instanceof FeedItemInfo) {
                FeedItemInfo other = (FeedItemInfo) obj;
                if (!Intrinsics.areEqual(this.awemeId, other.awemeId) || !Intrinsics.areEqual(this.description, other.description) || !Intrinsics.areEqual(this.userName, other.userName) || !Intrinsics.areEqual(this.rawAdData, other.rawAdData) || !Intrinsics.areEqual(this.rawData, other.rawData) || !Intrinsics.areEqual(this.imprId, other.imprId) || this.bottomOffset != other.bottomOffset) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 31 and adds the next field's hash, with nulls adding 0, so equal
        // objects hash alike. For example, all strings null and bottomOffset 5 give 5.
        int result = (this.awemeId != null ? this.awemeId.hashCode() : 0) * 31;
        String description = this.description;
        return (((((((((result + (description != null ? description.hashCode() : 0)) * 31) + (this.userName != null ? this.userName.hashCode() : 0)) * 31) + (this.rawAdData != null ? this.rawAdData.hashCode() : 0)) * 31) + (this.rawData != null ? this.rawData.hashCode() : 0)) * 31) + (this.imprId != null ? this.imprId.hashCode() : 0)) * 31 + Integer.hashCode(this.bottomOffset);
    }
}
