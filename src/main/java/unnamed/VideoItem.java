/*
 * Value object for a video entry whose equality, hash and text form cover all seven fields. Only
 * id, coverUrl and position can be set through the constructors. videoClassId, name, videoUrl and
 * likeNum are always empty strings. The no-argument form gives id -1, an empty cover and position
 * -1. position is the only mutable field, so changing it while the item sits in a hash-based
 * collection changes its hashCode.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class VideoItem {
    public final int id;
    public final String coverUrl;
    public final String likeNum;
    public final String name;
    public final String videoClassId;
    public final String videoUrl;
    public int position;

    public VideoItem() {
        this(-1, "", -1);
    }

    public VideoItem(int id, String coverUrl, int position) {
        // Throws for a null coverUrl, so no string field is ever null and equals and hashCode can
        // call methods on them directly.
        Intrinsics.checkNotNullParameter(coverUrl, "coverUrl");
        this.videoClassId = "";
        this.id = id;
        this.name = "";
        this.coverUrl = coverUrl;
        this.videoUrl = "";
        this.likeNum = "";
        this.position = position;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VideoItem)) {
            return false;
        }
        VideoItem videoItem = (VideoItem) other;
        // position takes part, so two items that differ only in list position are not equal.
        if (!Intrinsics.areEqual(this.videoClassId, videoItem.videoClassId) || this.id != videoItem.id || !Intrinsics.areEqual(this.name, videoItem.name) || !Intrinsics.areEqual(this.coverUrl, videoItem.coverUrl) || !Intrinsics.areEqual(this.videoUrl, videoItem.videoUrl) || !Intrinsics.areEqual(this.likeNum, videoItem.likeNum) || this.position != videoItem.position) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from (videoClassId hash × 31 + id) × 31 and then folds in name, coverUrl,
        // videoUrl and likeNum through hashMix with multiplier 31. Position's hash is added last.
        return Integer.hashCode(this.position) + LogStringUtils.hashMix(this.likeNum, LogStringUtils.hashMix(this.videoUrl, LogStringUtils.hashMix(this.coverUrl, LogStringUtils.hashMix(this.name, (this.id + this.videoClassId.hashCode() * 31) * 31, 31), 31), 31), 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("VideoItemBean(videoClassId=");
        sb.append(this.videoClassId);
        sb.append(", id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", coverUrl=");
        sb.append(this.coverUrl);
        sb.append(", videoUrl=");
        sb.append(this.videoUrl);
        sb.append(", like_num=");
        sb.append(this.likeNum);
        sb.append(", position=");
        return LogStringUtils.appendIntChar(sb, this.position, ')');
    }
}
