/*
 * Gson model of a sticker, with getters for its size and animated image. Two stickers are equal on
 * a matching positive id or, failing that, on equal non-null animated image URIs.
 */
package com.bytedance.awemeopen;

import java.util.HashMap;

import com.google.gson.annotations.SerializedName;

public final class StickerInfo {
    @SerializedName("log_pb")
    private LogPb logPb;
    @SerializedName("display_name_lang")
    private HashMap<String, String> displayNameLang;
    @SerializedName("joker_sticker_id")
    private String jokerStickerId;
    @SerializedName("display_name")
    private String displayName;
    @SerializedName("animate_type")
    private String animateType;
    @SerializedName("width")
    private int width;
    @SerializedName("height")
    private int height;
    @SerializedName("origin_package_id")
    private long originPackageId;
    @SerializedName("version")
    private String version;
    @SerializedName("id")
    private long id;
    @SerializedName("animate_url")
    private ImageModel animateUrl;
    @SerializedName("static_url")
    private ImageModel staticUrl;
    @SerializedName("static_type")
    private String staticType;
    @SerializedName("sticker_type")
    private int stickerType;

    public final ImageModel getAnimateUrl() {
        return this.animateUrl;
    }

    public final int getHeight() {
        return this.height;
    }

    public final int getWidth() {
        return this.width;
    }

    /**
     * Example: ids 7 and 7 are equal whatever their URIs. Ids 0 and 0 with the same URI are equal,
     * and so are ids 7 and 8 with the same URI. Unmatched ids with a null URI on either side are
     * unequal.
     */
    @Override
    public boolean equals(Object other) {
        if (!(other instanceof StickerInfo)) {
            return false;
        } else {
            long id = this.id;
            long otherId = ((StickerInfo)other).id;
            // A zero or negative id never matches on its own, so such stickers fall through to the
            // URI check.
            if (id > 0L && id == otherId) {
                return true;
            } else {
                // fall back to comparing the animated image uri
                String otherAnimateUrl = ((StickerInfo)other).animateUrl != null ? ((StickerInfo)other).animateUrl.getUri() : null;
                if (otherAnimateUrl != null) {
                    String animateUrl = this.animateUrl != null ? this.animateUrl.getUri() : null;
                    if (animateUrl != null) {
                        return otherAnimateUrl.equals(animateUrl);
                    }
                }

                return false;
            }
        }
    }

    /**
     * Every instance lands in one hash bucket, so hash-based sets and maps compare their keys with
     * equals one by one.
     */
    @Override
    public int hashCode() {
        // equal stickers may share only an id or only an animated image uri,
        // so no single field can feed the hash
        return 0;
    }
}
