/*
 * Gson-mapped music record with title, author, cover images, play address, timing and ownership
 * fields, plus a list of related records. Identity rests only on idStr: equals and hashCode ignore
 * every other field, including the numeric id.
 */
package com.bytedance.awemeopen;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class MusicInfo {
    @SerializedName("title")
    private String title;
    @SerializedName("matched_pgc_sound")
    private VideoMeta matchedPgcSound;
    /**
     * Not used for equality; two records with the same id but different idStr values are unequal.
     */
    @SerializedName("id")
    private long id;
    @SerializedName("id_str")
    private String idStr;
    @SerializedName("duration")
    private int duration;
    @SerializedName("play_url")
    private ImageModel playUrl;
    @SerializedName("cover_thumb")
    private ImageModel coverThumb;
    @SerializedName("cover_medium")
    private ImageModel coverMedium;
    @SerializedName("cover_large")
    private ImageModel coverLarge;
    @SerializedName("author")
    private String author;
    @SerializedName("is_original")
    private boolean isOriginal;
    @SerializedName("album")
    private String album;
    @SerializedName("schema_url")
    private String schemaUrl;
    @SerializedName("source_platform")
    private int sourcePlatform;
    @SerializedName("start_time")
    private int startTime;
    @SerializedName("end_time")
    private int endTime;
    @SerializedName("extra")
    private String extra;
    @SerializedName("user_count")
    private int userCount;
    @SerializedName("cover_hd")
    private ImageModel coverHd;
    @SerializedName("effects_data")
    private ImageModel effectsData;
    @SerializedName("collect_stat")
    private int collectStat;
    @SerializedName("status")
    private int status;
    @SerializedName("offline_desc")
    private String offlineDesc;
    @SerializedName("owner_id")
    private String ownerId;
    @SerializedName("owner_nickname")
    private String ownerNickname;
    @SerializedName("audio_track")
    private ImageModel audioTrack;
    @SerializedName("bodydance_url")
    private ImageModel bodydanceUrl;
    /**
     * Stays an empty list when the key is absent, because Gson runs the field initializer through
     * the implicit no-argument constructor.
     */
    @SerializedName("related_musics")
    private List<MusicInfo> relatedMusics = new ArrayList<>();

    public final String getAuthor() {
        return this.author;
    }

    public final ImageModel getCoverThumb() {
        return this.coverThumb;
    }

    public final VideoMeta getMatchedPgcSound() {
        return this.matchedPgcSound;
    }

    public final String getTitle() {
        return this.title;
    }

    public final int getStatus() {
        return this.status;
    }

    public final ImageModel getPlayUrl() {
        return this.playUrl;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof MusicInfo) {
            // TextUtils.equals treats two null idStr values as equal, so all records without an
            // idStr compare equal to one another.
            return TextUtils.equals(((MusicInfo) obj).idStr, this.idStr);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Consistent with equals: a null idStr hashes to 0, and equal idStr values give equal
        // hashes.
        return this.idStr == null ? 0 : this.idStr.hashCode();
    }
}
