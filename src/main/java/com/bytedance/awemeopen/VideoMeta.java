package com.bytedance.awemeopen;

import android.text.TextUtils;

import unnamed.NameAlias;

public final class VideoMeta {
    @NameAlias("id")
    private long id;
    @NameAlias("title")
    private String title;
    @NameAlias("author")
    private String author;
    @NameAlias("mixed_title")
    private String mixedTitle;
    @NameAlias("mixed_author")
    private String mixedAuthor;
    @NameAlias("cover_medium")
    private ImageModel coverMedium;

    /**
     * Only title and author are used. For example, title "A" with author "B" gives "A - B", title
     * "A" alone gives "A", and both empty gives "".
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
