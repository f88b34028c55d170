/*
 * Gson model of one marked span in a text: start and end offsets, a type code, and the hashtag
 * name and id and user ids stored alongside. Only start and end have setters. A clone can
 * therefore be moved to new offsets without touching the original span.
 */
package com.bytedance.awemeopen.bizmodels.feed.video;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One marked range (mention, hashtag) inside a description or comment text.
 */
public class TextExtraStruct implements Serializable, Cloneable {
    @SerializedName("start")
    private int start;
    @SerializedName("end")
    private int end;
    @SerializedName("type")
    private int type;
    @SerializedName("hashtag_name")
    private String hashTagName;
    @SerializedName("hashtag_id")
    private String hashTagId;
    @SerializedName("user_id")
    private String userId;
    @SerializedName("sec_uid")
    private String secUid;

    public int getStart() {
        return start;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public int getEnd() {
        return end;
    }

    public void setEnd(int end) {
        this.end = end;
    }

    public int getType() {
        return type;
    }

    public String getHashTagName() {
        return hashTagName;
    }

    public String getHashTagId() {
        return hashTagId;
    }

    public String getUserId() {
        return userId;
    }

    public String getSecUid() {
        return secUid;
    }

    @Override
    public TextExtraStruct clone() {
        try {
            // super.clone makes a shallow copy, which is enough here because every field is an int
            // or a String. The catch cannot run, since the class implements Cloneable.
            return (TextExtraStruct) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
