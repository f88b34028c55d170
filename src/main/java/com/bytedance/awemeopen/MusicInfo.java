package com.bytedance.awemeopen;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import unnamed.NameAlias;

/**
 * Music entry. Most fields have no getter here.
 */
public final class MusicInfo {
    @NameAlias("title")
    private String title;
    @NameAlias("matched_pgc_sound")
    private VideoMeta matchedPgcSound;
    /**
     * The numeric id plays no part in equality; only idStr does.
     */
    @NameAlias("id")
    private long id;
    @NameAlias("id_str")
    private String idStr;
    @NameAlias("duration")
    private int duration;
    @NameAlias("play_url")
    private PlayAddr playUrl;
    @NameAlias("cover_thumb")
    private PlayAddr coverThumb;
    @NameAlias("cover_medium")
    private PlayAddr coverMedium;
    @NameAlias("cover_large")
    private PlayAddr coverLarge;
    @NameAlias("author")
    private String author;
    @NameAlias("is_original")
    private boolean isOriginal;
    @NameAlias("album")
    private String album;
    @NameAlias("schema_url")
    private String schemaUrl;
    @NameAlias("source_platform")
    private int sourcePlatform;
    @NameAlias("start_time")
    private int startTime;
    @NameAlias("end_time")
    private int endTime;
    @NameAlias("extra")
    private String extra;
    @NameAlias("user_count")
    private int userCount;
    @NameAlias("cover_hd")
    private PlayAddr coverHd;
    @NameAlias("effects_data")
    private PlayAddr effectsData;
    @NameAlias("collect_stat")
    private int collectStat;
    @NameAlias("status")
    private int status;
    @NameAlias("offline_desc")
    private String offlineDesc;
    @NameAlias("owner_id")
    private String ownerId;
    @NameAlias("owner_nickname")
    private String ownerNickname;
    @NameAlias("audio_track")
    private PlayAddr audioTrack;
    @NameAlias("bodydance_url")
    private PlayAddr bodydanceUrl;
    /**
     * Starts as an empty list rather than null.
     */
    @NameAlias("related_musics")
    private List<MusicInfo> relatedMusics = new ArrayList<>();

    public final String getAuthor() {
        return this.author;
    }

    public final PlayAddr getCoverThumb() {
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

    public final PlayAddr getPlayUrl() {
        return this.playUrl;
    }

    /**
     * Two entries are equal when their idStr values match, whatever the other fields hold.
     * TextUtils.equals treats two null idStr values as equal, so entries without an idStr all
     * match each other.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof MusicInfo) {
            return TextUtils.equals(((MusicInfo) obj).idStr, this.idStr);
        }
        return false;
    }
}
