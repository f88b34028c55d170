/*
 * Gson-mapped pair of a guide flag and a title, with value equality over both fields. The
 * no-argument constructor goes through the mask constructor to get false and an empty title.
 */
package com.bytedance.awemeopen;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;
import unnamed.StringFormatter;

public final class PoiAnchorGuideStruct {
    @SerializedName("is_guide")
    private boolean isGuide;
    @SerializedName("title")
    private String title;

    public PoiAnchorGuideStruct() {
         this(false, null, 3);
    }

    @NotNull
    @Override
    public String toString() {
        return new StringBuilder("PoiAnchorGuideStruct(isGuide=").append(this.isGuide).append(", title=").append(this.title).append(")").toString();
    }

    public PoiAnchorGuideStruct(boolean isGuide, @NotNull String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.isGuide = isGuide;
        this.title = title;
    }

    /**
     * Each set bit in defaultsMask swaps the matching argument for its default: bit 1 sets isGuide
     * to false and bit 2 sets title to "". Mask 3, passed by the no-argument constructor, replaces
     * both.
     */
    public PoiAnchorGuideStruct(boolean isGuide, String title, int defaultsMask) {
        this((defaultsMask & 1) != 0 ? false : isGuide, (defaultsMask & 2) != 0 ? "" : title);
    }

    @Override
    public boolean equals(@Nullable Object it) {
        if (this != it) {
            return it instanceof PoiAnchorGuideStruct && this.isGuide == ((PoiAnchorGuideStruct) it).isGuide && Intrinsics.areEqual(this.title, ((PoiAnchorGuideStruct) it).title);
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Hash of both fields with multiplier 31; for example, isGuide true with a null title,
        // which Gson can produce, gives 31.
        int fieldHash = this.isGuide ? 1 : 0;
        int result = fieldHash * 31;
        fieldHash = this.title != null ? this.title.hashCode() : 0;
        result += fieldHash;
        return result;
    }

}
