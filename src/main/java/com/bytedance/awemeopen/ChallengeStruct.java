package com.bytedance.awemeopen;

import android.text.TextUtils;

import com.bytedance.awemeopen.bizmodels.feed.Aweme;
import com.bytedance.awemeopen.bizmodels.feed.Commerce3DVideo;
import com.bytedance.awemeopen.bizmodels.feed.IntAsBooleanAdapter;
import com.bytedance.awemeopen.bizmodels.feed.JsonToStringAdapter;
import com.bytedance.awemeopen.bizmodels.feed.ReplaceLineEndAdapter;

import java.util.ArrayList;
import java.util.List;

import unnamed.qLuFQ;
import unnamed.tIvDoXGW;

/**
 * Challenge model. Identity depends on cid alone, see equals and hashCode.
 */
public final class ChallengeStruct {

    @tIvDoXGW("start_color")
    private String startColor;

    @tIvDoXGW("end_color")
    private String endColor;

    @tIvDoXGW("dynamic_camera_schema_list")
    private List<String> dynamicCameraSchemaList;

    @qLuFQ(JsonToStringAdapter.class)
    @tIvDoXGW("sticker_detail")
    private String stickerDetail;

    @tIvDoXGW("schema")
    private String schema;

    /**
     * chaName and cid are the only fields with getters.
     */
    public final String getChaName() {
        return this.chaName;
    }

    public final String getCid() {
        return this.cid;
    }

    @tIvDoXGW("cha_name")
    private String chaName;

    @tIvDoXGW("dynamic_camera_schema")
    private String dynamicCameraSchema;

    @qLuFQ(IntAsBooleanAdapter.class)
    @tIvDoXGW("allow_upload_cover")
    private boolean allowUploadCover;

    @tIvDoXGW("cid")
    private String cid;

    @tIvDoXGW("user_count")
    private int userCount;

    @tIvDoXGW("connect_music")
    private List<MusicInfo> connectMusic;

    @tIvDoXGW("elastic_layer_title")
    private String elasticLayerTitle;

    @tIvDoXGW("is_commerce")
    private boolean isCommerce;

    @tIvDoXGW("billboard_type")
    private int billboardType;

    @tIvDoXGW("billboard_rank")
    private int billboardRank;

    @tIvDoXGW("mv_type")
    private Integer mvType;

    @tIvDoXGW("billboard_name")
    private String billboardName;

    @tIvDoXGW("link_text")
    private String linkText;

    @tIvDoXGW("link_action")
    private String linkAction;

    @tIvDoXGW("negative_content_text")
    private String negativeContentText;

    @tIvDoXGW("is_hot_search")
    private int isHotSearch;

    @tIvDoXGW("link_title")
    private String linkTitle;

    @tIvDoXGW("is_history_billboard")
    private boolean isHistoryBillboard;

    @tIvDoXGW("profile_tag")
    private String profileTag;

    @tIvDoXGW("image_upon_camera")
    private String imageUponCamera;

    @tIvDoXGW("tag")
    private int tag;

    @tIvDoXGW("content_type")
    private int contentType;

    @qLuFQ(IntAsBooleanAdapter.class)
    @tIvDoXGW("is_strong_music")
    private boolean isStrongMusic;

    @tIvDoXGW("cover_photo")
    private String coverPhoto;

    @tIvDoXGW("retain_window_schema")
    private String retainWindowSchema;

    @tIvDoXGW("dynamic_cover_photo")
    private PlayAddr dynamicCoverPhoto;

    @tIvDoXGW("collect_stat")
    private int collectStat;

    @tIvDoXGW("mv_id")
    private String mvId;

    @tIvDoXGW("has_related_poi")
    private int hasRelatedPoi;

    @tIvDoXGW("is_status")
    private int isStatus;

    @tIvDoXGW("is_pgcshow")
    private boolean isPgcshow;

    @tIvDoXGW("vertical_type")
    private int verticalType;

    @tIvDoXGW("type")
    private int type;

    @tIvDoXGW("use_count_desc")
    private String useCountDesc;

    @tIvDoXGW("cover_item")
    private PlayAddr coverItem;

    @tIvDoXGW("k_song_tab")
    private String kSongTab;

    @tIvDoXGW("new_cover_photo")
    private PlayAddr newCoverPhoto;

    @tIvDoXGW("activity_type")
    private int activityType;

    @tIvDoXGW("sub_type")
    private int subType;

    @tIvDoXGW("k_song_id")
    private String kSongId;

    @tIvDoXGW("billboard_url")
    private String billboardUrl;

    @tIvDoXGW("game_tpl_id")
    private String gameTplId;

    @tIvDoXGW("link_type")
    private int linkType;

    @tIvDoXGW("spring_game_id")
    private String springGameId;

    @tIvDoXGW("dynamic_activity_info")
    private String dynamicActivityInfo;

    @tIvDoXGW("is_challenge")
    private int isChallenge;

    @tIvDoXGW("is_commerce_camera")
    private boolean isCommerceCamera;

    @tIvDoXGW("video_3d")
    private Commerce3DVideo video3d;

    @tIvDoXGW("color_mode")
    private int colorMode;

    @tIvDoXGW("background_image_url")
    private PlayAddr backgroundImageUrl;

    @tIvDoXGW("compliance_data")
    private String complianceData;

    @qLuFQ(ReplaceLineEndAdapter.class)
    @tIvDoXGW("desc")
    private String desc;

    @tIvDoXGW("disclaimer")
    private ContentInfo2 disclaimer;

    @tIvDoXGW("hashtag_profile")
    private String hashtagProfile;

    @tIvDoXGW("button")
    private ActionButton button;

    @tIvDoXGW("sticker_id")
    private String stickerId;

    @tIvDoXGW("baike_schema")
    private String baikeSchema;

    @tIvDoXGW("cha_attrs")
    private List<String> chaAttrs;

    @tIvDoXGW("module_type")
    private int moduleType;

    @tIvDoXGW("author")
    private Author author;

    @tIvDoXGW("duet_awemes")
    private List<Aweme> duetAwemes;

    @tIvDoXGW("star_user")
    private Author starUser;

    @tIvDoXGW("ab_version")
    private int abVersion;

    @tIvDoXGW("announcement_info")
    private TitledBody announcementInfo;

    @tIvDoXGW("billboard_version")
    private int billboardVersion;

    @tIvDoXGW("label_origin_author")
    private String labelOriginAuthor;

    /**
     * Starts at -1, so a count that was never set differs from a real count of 0.
     */
    @tIvDoXGW("view_count")
    private long viewCount = -1L;

    /**
     * Starts as an empty list rather than null.
     */
    @tIvDoXGW("related_challenges")
    private List<ChallengeStruct> relatedChallenges = new ArrayList<>();

    /**
     * Equality uses cid only, so challenges with the same cid are equal even if every other field
     * differs. Two challenges with null cid are also equal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof ChallengeStruct) {
            ChallengeStruct challengeStruct = (ChallengeStruct)other;
            boolean hasSameCid = TextUtils.equals(this.cid, challengeStruct.cid);
            return hasSameCid;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Matches equals: the hash of cid, or 0 when cid is null. Keep the two in step if the
        // identity fields change.
        String cid = this.cid;
        return (cid != null ? cid.hashCode() : 0);
    }
}
