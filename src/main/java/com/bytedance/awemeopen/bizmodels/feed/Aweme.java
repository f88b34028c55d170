/*
 * Gson model of one feed item. Fields are mapped to JSON keys through @SerializedName and read
 * through getters, a few of which derive their values. The integer flags user_digged, collect_stat
 * and is_story become booleans by comparing with 1; the group id falls back to the aweme id; and
 * prohibition is read from the nested status. Identity rests on the aweme id alone, so two items
 * with the same aid are equal and hash alike whatever their other fields hold. hashTag is
 * transient, so Java serialization drops it, and Gson skips it by default.
 */
package com.bytedance.awemeopen.bizmodels.feed;

import com.bytedance.awemeopen.AwemeStatistics;
import com.bytedance.awemeopen.AwemeStatus;
import com.bytedance.awemeopen.BoundingBox;
import com.bytedance.awemeopen.CellRoom;
import com.bytedance.awemeopen.ContentRiskInfo;
import com.bytedance.awemeopen.ImageUrlStruct;
import com.bytedance.awemeopen.LogPb;
import com.bytedance.awemeopen.MusicInfo;
import com.bytedance.awemeopen.MvExtraInfo;
import com.bytedance.awemeopen.ShareInfo;
import com.bytedance.awemeopen.User;
import com.bytedance.awemeopen.bizmodels.feed.mix.MixStruct;
import com.bytedance.awemeopen.bizmodels.feed.video.TextExtraStruct;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * One feed item (video, image album, live cell or ad) as the Douyin open API sends it.
 */
public class Aweme implements Serializable {
    /** aweme_type of an image album (图文). */
    public static final int TYPE_IMAGES = 68;

    @SerializedName("aweme_id")
    private String aid;
    @SerializedName("group_id")
    private String groupId;
    @SerializedName("desc")
    private String desc;
    @SerializedName("create_time")
    private long createTime;
    @SerializedName("aweme_type")
    private int awemeType;
    @SerializedName("author")
    private User author;
    @SerializedName("music")
    private MusicInfo music;
    @SerializedName("video")
    private Video video;
    @SerializedName("images")
    private List<ImageUrlStruct> images;
    @SerializedName("statistics")
    private AwemeStatistics statistics;
    @SerializedName("status")
    private AwemeStatus status;
    @SerializedName("share_info")
    private ShareInfo shareInfo;
    @SerializedName("mix_info")
    private MixStruct mixInfo;
    @SerializedName("text_extra")
    private List<TextExtraStruct> textExtra;
    @SerializedName("log_pb")
    private LogPb logPb;
    @SerializedName("is_ads")
    private boolean isAd;
    /**
     * Kept as the raw string; nothing here parses it.
     */
    @SerializedName("raw_ad_data")
    private String rawAdData;
    @SerializedName("cell_room")
    private CellRoom cellRoom;
    @SerializedName("collect_stat")
    private int collectStat;
    @SerializedName("user_digged")
    private int userDigged;
    @SerializedName("risk_infos")
    private ContentRiskInfo awemeRiskModel;
    @SerializedName("ocr_location")
    private BoundingBox ocrLocation;
    /**
     * Defaults to true when cmt_swt is absent, because Gson first builds the object through the
     * implicit no-arg constructor, which runs field initialisers.
     */
    @SerializedName("cmt_swt")
    private boolean cmtSwt = true;
    @SerializedName("music_display_mapping_title")
    private String musicDisplayMappingTitle;
    @SerializedName("is_story")
    private int isStory;
    @SerializedName("is_meteor")
    private boolean isMeteor;
    /**
     * Starts as an empty Extra, so getExtra is non-null when the key is missing; an explicit JSON
     * null still overwrites it with null.
     */
    @SerializedName("extra")
    private Extra extra = new Extra();
    @SerializedName("upload_misc_info_struct")
    private MvExtraInfo uploadMiscInfoStruct;
    /** Set once the description's hash tags were turned into links. */
    private transient boolean hashTag;

    /** Report fields of this item (group_source). */
    public static class Extra implements Serializable {
        /**
         * An Integer, so a missing group_source stays null instead of reading 0.
         */
        @SerializedName("group_source")
        public Integer groupSource;
    }

    public String getAid() {
        return aid;
    }

    public String getGroupId() {
        // Example: {"aweme_id":"7"} gives "7", and when both ids are missing the result is null.
        return groupId != null ? groupId : aid;
    }

    public String getDesc() {
        return desc;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getAwemeType() {
        return awemeType;
    }

    public User getAuthor() {
        return author;
    }

    public void setAuthor(User author) {
        this.author = author;
    }

    public MusicInfo getMusic() {
        return music;
    }

    public Video getVideo() {
        return video;
    }

    public List<ImageUrlStruct> getImages() {
        return images;
    }

    public AwemeStatistics getStatistics() {
        return statistics;
    }

    public AwemeStatus getStatus() {
        return status;
    }

    public ShareInfo getShareInfo() {
        return shareInfo;
    }

    public MixStruct getMixInfo() {
        return mixInfo;
    }

    public List<TextExtraStruct> getTextExtra() {
        return textExtra;
    }

    public LogPb getLogPb() {
        return logPb;
    }

    public void setLogPb(LogPb logPb) {
        this.logPb = logPb;
    }

    public boolean isAd() {
        return isAd;
    }

    public String getRawAdData() {
        return rawAdData;
    }

    public CellRoom getCellRoom() {
        return cellRoom;
    }

    public boolean isLike() {
        // Only the value 1 counts; 0, 2 or a missing key all read as false. The same rule applies
        // to isCollected and isStory.
        return userDigged == 1;
    }

    public boolean isCollected() {
        return collectStat == 1;
    }

    public MvExtraInfo getUploadMiscInfoStruct() {
        return uploadMiscInfoStruct;
    }

    public ContentRiskInfo getAwemeRiskModel() {
        return awemeRiskModel;
    }

    public BoundingBox getOcrLocation() {
        return ocrLocation;
    }

    public boolean getCmtSwt() {
        return cmtSwt;
    }

    public String getMusicDisplayMappingTitle() {
        return musicDisplayMappingTitle;
    }

    public boolean isStory() {
        return isStory == 1;
    }

    public boolean isMeteor() {
        return isMeteor;
    }

    public boolean isProhibited() {
        // A missing status object reads as not prohibited instead of throwing.
        return status != null && status.isProhibited();
    }

    public Extra getExtra() {
        return extra;
    }

    public boolean isHashTag() {
        return hashTag;
    }

    public void setHashTag(boolean hashTag) {
        this.hashTag = hashTag;
    }

    @Override
    public boolean equals(Object o) {
        // Two items with the same non-null aid are equal, and the instanceof check lets a subclass
        // instance compare equal too.
        return o instanceof Aweme && aid != null && aid.equals(((Aweme) o).aid);
    }

    @Override
    public int hashCode() {
        return aid != null ? aid.hashCode() : 0;
    }
}
