/*
 * Gson model for video metadata, with a helper that builds a display title.
 */
package com.bytedance.awemeopen;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public final class VideoMeta {
    @SerializedName("id")
    private long id;
    @SerializedName("title")
    private String title;
    @SerializedName("author")
    private String author;
    @SerializedName("mixed_title")
    private String mixedTitle;
    @SerializedName("mixed_author")
    private String mixedAuthor;
    @SerializedName("cover_medium")
    private ImageModel coverMedium;

    /**
     * Joins title and author with " - " when both are non-empty, returns whichever one is present
     * otherwise, and returns "" when neither is; for example "Song" and "Ann" give "Song - Ann".
     */
    public final String getDisplayTitle() {
        if (TextUtils.isEmpty(this.title) && TextUtils.isEmpty(this.author)) {
            return "";
        } else if (TextUtils.isEmpty(this.title)) {
            return this.author;
        } else {
            return TextUtils.isEmpty(this.author) ? this.title : this.title + " - " + this.author;
        }
    }
}
