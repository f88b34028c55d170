/*
 * Gson data model for one challenge record. Each private field is bound to a JSON key through
 * @SerializedName, and a few fields go through custom adapters. A record can nest users, images,
 * videos, awemes and further challenges. Identity rests on cid alone: equals and hashCode look
 * only at that field, so two records with the same cid compare equal and share a hash bucket even
 * when every other field differs. Only the name and cid are readable through accessors here.
 */
package com.bytedance.awemeopen;

import android.text.TextUtils;

import com.bytedance.awemeopen.bizmodels.feed.Aweme;
import com.bytedance.awemeopen.bizmodels.feed.Commerce3DVideo;
import com.bytedance.awemeopen.bizmodels.feed.IntAsBooleanAdapter;
import com.bytedance.awemeopen.bizmodels.feed.JsonToStringAdapter;
import com.bytedance.awemeopen.bizmodels.feed.ReplaceLineEndAdapter;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

public final class ChallengeStruct {

    @SerializedName("start_color")
    private String startColor;

    @SerializedName("end_color")
    private String endColor;

    @SerializedName("dynamic_camera_schema_list")
    private List<String> dynamicCameraSchemaList;

    @JsonAdapter(JsonToStringAdapter.class)
    @SerializedName("sticker_detail")
    private String stickerDetail;

    @SerializedName("schema")
    private String schema;

    /**
     * Returns the parsed value as is, which is null when the payload had no cha_name.
     */
    public final String getChaName() {
        return this.chaName;
    }

    /**
     * Null when the payload had no cid. In that case equals treats every record without a cid as
     * equal to the others.
     */
    public final String getCid() {
        return this.cid;
    }

    @SerializedName("cha_name")
    private String chaName;

    @SerializedName("dynamic_camera_schema")
    private String dynamicCameraSchema;

    /**
     * A primitive boolean filled in by IntAsBooleanAdapter. A missing key leaves it false.
     */
    @JsonAdapter(IntAsBooleanAdapter.class)
    @SerializedName("allow_upload_cover")
    private boolean allowUploadCover;

    @SerializedName("cid")
    private String cid;

    @SerializedName("user_count")
    private int userCount;

    @SerializedName("connect_music")
    private List<MusicInfo> connectMusic;

    @SerializedName("elastic_layer_title")
    private String elasticLayerTitle;

    /**
     * Unlike allowUploadCover and isStrongMusic, this flag uses Gson's default boolean parsing.
     */
    @SerializedName("is_commerce")
    private boolean isCommerce;

    @SerializedName("billboard_type")
    private int billboardType;

    @SerializedName("billboard_rank")
    private int billboardRank;

    /**
     * Boxed Integer, so an absent key stays null instead of becoming 0 like the int fields around
     * it.
     */
    @SerializedName("mv_type")
    private Integer mvType;

    @SerializedName("billboard_name")
    private String billboardName;

    @SerializedName("link_text")
    private String linkText;

    @SerializedName("link_action")
    private String linkAction;

    @SerializedName("negative_content_text")
    private String negativeContentText;

    @SerializedName("is_hot_search")
    private int isHotSearch;

    @SerializedName("link_title")
    private String linkTitle;

    @SerializedName("is_history_billboard")
    private boolean isHistoryBillboard;

    @SerializedName("profile_tag")
    private String profileTag;

    @SerializedName("image_upon_camera")
    private String imageUponCamera;

    @SerializedName("tag")
    private int tag;

    @SerializedName("content_type")
    private int contentType;

    /**
     * Gets the same IntAsBooleanAdapter handling as allowUploadCover.
     */
    @JsonAdapter(IntAsBooleanAdapter.class)
    @SerializedName("is_strong_music")
    private boolean isStrongMusic;

    @SerializedName("cover_photo")
    private String coverPhoto;

    @SerializedName("retain_window_schema")
    private String retainWindowSchema;

    @SerializedName("dynamic_cover_photo")
    private ImageModel dynamicCoverPhoto;

    @SerializedName("collect_stat")
    private int collectStat;

    @SerializedName("mv_id")
    private String mvId;

    @SerializedName("has_related_poi")
    private int hasRelatedPoi;

    @SerializedName("is_status")
    private int isStatus;

    @SerializedName("is_pgcshow")
    private boolean isPgcshow;

    @SerializedName("vertical_type")
    private int verticalType;

    @SerializedName("type")
    private int type;

    @SerializedName("use_count_desc")
    private String useCountDesc;

    @SerializedName("cover_item")
    private ImageModel coverItem;

    @SerializedName("k_song_tab")
    private String kSongTab;

    @SerializedName("new_cover_photo")
    private ImageModel newCoverPhoto;

    @SerializedName("activity_type")
    private int activityType;

    @SerializedName("sub_type")
    private int subType;

    @SerializedName("k_song_id")
    private String kSongId;

    @SerializedName("billboard_url")
    private String billboardUrl;

    @SerializedName("game_tpl_id")
    private String gameTplId;

    @SerializedName("link_type")
    private int linkType;

    @SerializedName("spring_game_id")
    private String springGameId;

    @SerializedName("dynamic_activity_info")
    private String dynamicActivityInfo;

    @SerializedName("is_challenge")
    private int isChallenge;

    @SerializedName("is_commerce_camera")
    private boolean isCommerceCamera;

    @SerializedName("video_3d")
    private Commerce3DVideo video3d;

    @SerializedName("color_mode")
    private int colorMode;

    @SerializedName("background_image_url")
    private ImageModel backgroundImageUrl;

    @SerializedName("compliance_data")
    private String complianceData;

    /**
     * Read through ReplaceLineEndAdapter, so the stored text is what that adapter returns, not the
     * raw JSON string.
     */
    @JsonAdapter(ReplaceLineEndAdapter.class)
    @SerializedName("desc")
    private String desc;

    @SerializedName("disclaimer")
    private ContentInfo2 disclaimer;

    @SerializedName("hashtag_profile")
    private String hashtagProfile;

    @SerializedName("button")
    private ActionButton button;

    @SerializedName("sticker_id")
    private String stickerId;

    @SerializedName("baike_schema")
    private String baikeSchema;

    @SerializedName("cha_attrs")
    private List<String> chaAttrs;

    @SerializedName("module_type")
    private int moduleType;

    @SerializedName("author")
    private User author;

    /**
     * Nested Aweme objects that Gson parses recursively. The list is null when the key is absent.
     */
    @SerializedName("duet_awemes")
    private List<Aweme> duetAwemes;

    @SerializedName("star_user")
    private User starUser;

    @SerializedName("ab_version")
    private int abVersion;

    @SerializedName("announcement_info")
    private TitledBody announcementInfo;

    @SerializedName("billboard_version")
    private int billboardVersion;

    @SerializedName("label_origin_author")
    private String labelOriginAuthor;

    /**
     * The initializer runs through the implicit no-arg constructor that Gson uses, so a payload
     * without view_count leaves -1 rather than 0. An explicit JSON null does not overwrite a
     * primitive field.
     */
    @SerializedName("view_count")
    private long viewCount = -1L;

    /**
     * Stays an empty list when the key is absent, but an explicit JSON null replaces it with null,
     * so readers still need a null check. The elements are ChallengeStruct too, so their equality
     * is also based on cid.
     */
    @SerializedName("related_challenges")
    private List<ChallengeStruct> relatedChallenges = new ArrayList<>();

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof ChallengeStruct) {
            ChallengeStruct challengeStruct = (ChallengeStruct)other;
            // Only cid is compared, and TextUtils.equals treats two null cids as equal. For
            // example, cid "12" against "12" is true even when cha_name differs.
            return TextUtils.equals(this.cid, challengeStruct.cid);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        String cid = this.cid;
        // Consistent with equals: equal cids give equal hashes, and a null cid hashes to 0.
        return (cid != null ? cid.hashCode() : 0);
    }
}
