/*
 * Gson model of the video part of a feed item: play addresses, the list of bit-rate variants,
 * several cover images, the picture size and duration, plus the CDN expiry and thumbnail entries
 * kept as untyped JSON. Accessors return fields as stored, with two exceptions: getProperPlayAddr
 * prefers the h264 address, and getDuration boxes the int duration. blurCover is public and has no
 * getter.
 */
package com.bytedance.awemeopen.bizmodels.feed;

import com.bytedance.awemeopen.BitRate;
import com.bytedance.awemeopen.ImageModel;
import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The video of an aweme: play address, gears (bit_rate), covers, size and duration.
 */
public class Video implements Serializable {
    @SerializedName("play_addr")
    private ImageModel playAddr;
    @SerializedName("play_addr_h264")
    private ImageModel playAddrH264;
    @SerializedName("bit_rate")
    private List<BitRate> bitRate;
    @SerializedName("cover")
    private ImageModel cover;
    @SerializedName("origin_cover")
    private ImageModel originCover;
    @SerializedName("dynamic_cover")
    private ImageModel dynamicCover;
    @SerializedName("animated_cover")
    private ImageModel animatedCover;
    @SerializedName("optimized_cover")
    private ImageModel optimizedCover;
    @SerializedName("reset_cover")
    private ImageModel resetCover;
    @SerializedName("blur_cover")
    public ImageModel blurCover;
    /**
     * A missing key leaves this false.
     */
    @SerializedName("use_static_cover")
    private boolean useStaticCover;
    @SerializedName("width")
    private int width;
    @SerializedName("height")
    private int height;
    /**
     * A missing duration reads as 0, so getDuration and getVideoLength both return 0 in that case,
     * never null.
     */
    @SerializedName("duration")
    private int duration;
    @SerializedName("cdn_url_expired")
    private long cdnUrlExpired;
    /**
     * Kept as raw JsonElement values, so each entry's shape is left to whoever reads it.
     */
    @SerializedName("big_thumbs")
    private List<JsonElement> videoThumbs;

    public ImageModel getPlayAddr() {
        return playAddr;
    }

    /** The address whose size describes the picture: the h264 one when given, else play_addr. */
    public ImageModel getProperPlayAddr() {
        // Example: with both addresses set, the h264 one is returned; with only play_addr set,
        // that one is returned; with neither, the result is null.
        return playAddrH264 != null ? playAddrH264 : playAddr;
    }

    public List<BitRate> getBitRate() {
        return bitRate;
    }

    public ImageModel getCover() {
        return cover;
    }

    public ImageModel getOriginCover() {
        return originCover;
    }

    public ImageModel getDynamicCover() {
        return dynamicCover;
    }

    public ImageModel getAnimatedCover() {
        return animatedCover;
    }

    public ImageModel getOptimizedCover() {
        return optimizedCover;
    }

    public ImageModel getResetCover() {
        return resetCover;
    }

    public boolean isUseStaticCover() {
        return useStaticCover;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public Integer getDuration() {
        return duration;
    }

    /** Length in ms, as the player takes it. */
    public int getVideoLength() {
        return duration;
    }

    public long getCdnUrlExpired() {
        return cdnUrlExpired;
    }

    public List<JsonElement> getVideoThumbs() {
        return videoThumbs;
    }
}
