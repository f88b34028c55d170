/*
 * Gson-mapped image descriptor with URI, URL lists, size and mask URLs, plus a toString that lists
 * only the parts that are set.
 */
package com.bytedance.awemeopen;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class ImageUrlStruct {
    @SerializedName("download_url_list")
    private List<String> downloadUrlList;
    @SerializedName("height")
    private int height;
    @SerializedName("mask_url_list")
    private List<String> maskUrlList;
    @SerializedName("uri")
    private String uri;
    @SerializedName("url_list")
    private List<String> urlList;
    @SerializedName("width")
    private int width;

    public final int getHeight() {
        return this.height;
    }

    public final List<String> getUrlList() {
        return this.urlList;
    }

    public final int getWidth() {
        return this.width;
    }

    /**
     * Each part is appended with a leading ", " and the first two characters are later swapped for
     * the prefix. Example: uri a, height 10, width 20 builds ", uri=a, height=10, width=20", which
     * becomes "ImageUrlStruct{uri=a, height=10, width=20}".
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        if (this.uri != null) {
            sb.append(", uri=");
            sb.append(this.uri);
        }

        List list = this.urlList;
        // Null and empty lists are both left out.
        if (list != null && !list.isEmpty()) {
            sb.append(", url_list=");
            sb.append(this.urlList);
        }

        list = this.downloadUrlList;
        if (list != null && !list.isEmpty()) {
            sb.append(", download_url_list=");
            sb.append(this.downloadUrlList);
        }

        // Height and width are always appended, so the builder always has the two leading
        // characters that the replace below removes.
        sb.append(", height=");
        sb.append(this.height);
        sb.append(", width=");
        sb.append(this.width);
        list = this.maskUrlList;
        if (list != null && !list.isEmpty()) {
            sb.append(", mask_url_list=");
            sb.append(this.maskUrlList);
        }

        StringBuilder replace = sb.replace(0, 2, "ImageUrlStruct{");
        String text = replace.append('}').toString();
        Intrinsics.checkNotNullExpressionValue(text, "builder.replace(0, 2, \"I\u2026\").append('}').toString()");
        return text;
    }
}
