/*
 * Gson-mapped engagement counters for one video, keyed by its aid, with a hand-written copy,
 * equality, hash and string form. Each counter is read from the JSON name in its annotation;
 * fields missing from the payload keep their initial values. Only four counters have getters, so
 * other code reads the rest only through equals, hashCode and toString.
 */
package com.bytedance.awemeopen;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class AwemeStatistics implements Cloneable {

    @SerializedName(value = "aid")
    private String aid;

    @SerializedName(value = "comment_count")
    private long commentCount;

    @SerializedName(value = "digg_count")
    private long diggCount;

    @SerializedName(value = "play_count")
    private long playCount;

    @SerializedName(value = "share_count")
    private long shareCount;

    @SerializedName(value = "forward_count")
    private long forwardCount;

    @SerializedName(value = "download_count")
    private long downloadCount;

    @SerializedName(value = "whatsapp_share_count")
    private long whatsappShareCount;

    @SerializedName(value = "collect_count")
    private long collectCount = -1;

    @SerializedName(value = "lose_count")
    private int loseCount;

    @SerializedName(value = "lose_comment_count")
    private int loseCommentCount;


    @Override
    public AwemeStatistics clone() {
        // Builds a new instance through the constructor instead of Object.clone, then copies the
        // aid and the seven counters assigned below one by one.
        AwemeStatistics copy = new AwemeStatistics();
        copy.aid = this.aid;
        copy.commentCount = this.commentCount;
        copy.diggCount = this.diggCount;
        copy.playCount = this.playCount;
        copy.shareCount = this.shareCount;
        copy.forwardCount = this.forwardCount;
        copy.downloadCount = this.downloadCount;
        copy.whatsappShareCount = this.whatsappShareCount;
        return copy;
    }

    public final long getCollectCount() {
        return this.collectCount;
    }

    public final long getCommentCount() {
        return this.commentCount;
    }

    public final long getDiggCount() {
        return this.diggCount;
    }

    public final long getShareCount() {
        return this.shareCount;
    }

    @Override
    public boolean equals(Object other) {
        boolean result;
        if (this == other) {
            result = true;
        } else if (!(other instanceof AwemeStatistics)) {
            result = false;
        } else {
            AwemeStatistics statistics = (AwemeStatistics) other;
            // Two instances match only when all seven long counters listed here are exactly equal
            // and the aids match; Intrinsics.areEqual treats two null aids as equal.
            if (this.commentCount == statistics.commentCount && this.diggCount == statistics.diggCount && this.playCount == statistics.playCount && this.shareCount == statistics.shareCount && this.forwardCount == statistics.forwardCount && this.downloadCount == statistics.downloadCount && this.whatsappShareCount == statistics.whatsappShareCount && Intrinsics.areEqual(this.aid, statistics.aid)) {
                result = true;
            } else {
                result = false;
            }
        }

        return result;
    }

    @Override
    public int hashCode() {
        // Hashes the aid and six counters, each of which equals also compares, so two instances
        // that are equal always get the same hash.
        return Objects.hash(new Object[]{this.aid, this.commentCount, this.diggCount, this.playCount, this.shareCount, this.forwardCount, this.downloadCount});
    }

    @Override
    public String toString() {
        // Quotes only the aid, so a null aid prints as 'null' inside quotes.
        StringBuilder builder = new StringBuilder("AwemeStatistics{aid='").append(this.aid).append('\'');
        builder.append(", commentCount=").append(this.commentCount).append(", diggCount=");
        builder.append(this.diggCount).append(", playCount=").append(this.playCount);
        builder.append(", shareCount=").append(this.shareCount).append(", forwardCount=");
        builder.append(this.forwardCount).append(", downloadCount=").append(this.downloadCount);
        builder.append(", whatsappShareCount=").append(this.whatsappShareCount).append('}');
        return builder.toString();
    }

}
