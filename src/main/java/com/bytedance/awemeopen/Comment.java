/*
 * Gson-mapped comment record: each non-transient field is filled from the JSON key in its
 * @SerializedName, and replyComment nests further Comment objects. Identity rests on cid alone.
 * equals and hashCode therefore make collections treat two instances with the same cid as one
 * comment, whatever their text or counts. Setters exist only for text, status, translation and
 * displayIndex; the other private fields are read through getters where one is present.
 */
package com.bytedance.awemeopen;

import com.bytedance.awemeopen.bizmodels.comment.CommentImageStruct;
import com.bytedance.awemeopen.bizmodels.feed.Aweme;
import com.bytedance.awemeopen.bizmodels.feed.video.TextExtraStruct;

import java.util.List;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;

public class Comment {

    /**
     * transient, so Gson neither reads nor writes it. It starts as an empty string from the
     * constructor.
     */
    public transient String translation;
    @SerializedName(value = "aweme_id")
    private String awemeId = "";
    @SerializedName(value = "reply_to_username")
    private String replyToUsername = "";
    @SerializedName(value = "reply_comment")
    public List<Comment> replyComment;

    public int displayIndex;

    /**
     * transient, so the value always comes from this initializer when the object is built through
     * the constructor, never from JSON.
     */
    public transient SwitchConfig extra = new SwitchConfig(null, null, null, null, null, null, null, 127);
    @SerializedName(value = "reply_id")
    private String replyId = "";
    @SerializedName(value = "reply_to_reply_id")
    private String replyToReplyId = "";
    @SerializedName(value = "forward_id")
    private String forwardId = "";
    @SerializedName(value = "reply_comment_total")
    public long replyCommentTotal;
    @SerializedName(value = "status")
    private int status;

    @SerializedName(value = "user")
    private User user;
    /**
     * Boxed Integer, so an absent reply_collapse_count stays null rather than becoming 0.
     */
    @SerializedName(value = "reply_collapse_count")
    private Integer replyCollapseCount;
    @SerializedName(value = "digg_count")
    private int diggCount;

    @SerializedName(value = "user_digged")
    private int userDigged;

    @SerializedName(value = "image_list")
    private List<CommentImageStruct> imageList;

    @SerializedName(value = "alias_aweme")
    private Aweme aliasAweme;

    @SerializedName(value = "text_extra")
    private List<TextExtraStruct> textExtra;

    @SerializedName(value = "create_time")
    private long createTime;
    @SerializedName(value = "sticker")
    private StickerInfo sticker;
    @SerializedName(value = "label_text")
    private String labelText = "";
    @SerializedName(value = "label_type")
    private int labelType;
    @SerializedName(value = "cid")
    public String cid = "";

    public final long getCreateTime() {
        return this.createTime;
    }

    public final StickerInfo getSticker() {
        return this.sticker;
    }

    public final List<CommentImageStruct> getImageList() {
        return this.imageList;
    }

    public final String getLabelText() {
        return this.labelText;
    }

    @SerializedName(value = "text")
    private String text = "";

    public final int getLabelType() {
        return this.labelType;
    }

    public final String getReplyToReplyId() {
        return this.replyToReplyId;
    }

    public final String getReplyToUsername() {
        return this.replyToUsername;
    }

    public final String getText() {
        return this.text;
    }

    public final List<TextExtraStruct> getTextExtra() {
        return this.textExtra;
    }


    public final Integer getReplyCollapseCount() {
        return this.replyCollapseCount;
    }

    public final User getUser() {
        return this.user;
    }

    public final int getUserDigged() {
        return this.userDigged;
    }

    public final void setText(String text) {
        this.text = text;
    }

    public final Aweme getAliasAweme() {
        return this.aliasAweme;
    }

    /**
     * Requires exactly the same runtime class, so a subclass instance never equals a plain
     * Comment. It then compares cid only, and two comments whose cid is null count as equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && Objects.equals(
                getClass(),
                obj.getClass()
        )) {
            return Objects.equals(this.cid, ((Comment) obj).cid);
        }
        return false;
    }

    public final void setStatus(int status) {
        this.status = status;
    }

    /**
     * Mirrors equals: the same cid gives the same hash, and a null cid hashes to 0, which matches
     * the null-equals-null case in equals.
     */
    @Override
    public int hashCode() {
        String cid = this.cid;
        if (cid != null) {
            return cid.hashCode();
        }
        return 0;
    }

    public final void setTranslation(String translation) {
        this.translation = translation;
    }

    public final void setDisplayIndex(int displayIndex) {
        this.displayIndex = displayIndex;
    }

    /**
     * Gson uses a no-arg constructor when one exists, so the field initializers run and keys
     * missing from the JSON keep their empty-string defaults.
     */
    public Comment() {

        this.translation = "";
    }
}
