/*
 * Gson-mapped description of one playable bitrate variant of a video: its rate, gear name, quality
 * type, codec flags and play address. The accessors turn a missing play address into empty
 * defaults, an empty string for the play URL and an empty list for the URL list, so callers need
 * no null checks.
 */
package com.bytedance.awemeopen;

import java.util.List;

import kotlin.collections.EmptyList;

import org.jetbrains.annotations.NotNull;

import unnamed.LogStringUtils;
import com.google.gson.annotations.SerializedName;

public final class BitRate {
    @SerializedName("bit_rate")
    private int bitRate;
    @SerializedName("is_h265")
    private int isH265;
    @SerializedName("play_addr_265")
    private ImageModel playAddr265;
    @SerializedName("is_bytevc1")
    private Integer isBytevc1;
    @SerializedName("play_addr_bytevc1")
    private ImageModel playAddrBytevc1;
    @SerializedName("HDR_type")
    private String hdrType;
    @SerializedName("HDR_bit")
    private String hdrBit;
    @SerializedName("FPS")
    private Long fps;
    @SerializedName("gear_name")
    private String gearName = "";
    @SerializedName("quality_type")
    private int qualityType;
    @SerializedName("play_addr")
    private ImageModel playAddr;

    public int getBitRate() {
        return bitRate;
    }

    @NotNull
    public String getGearName() {
        return gearName;
    }

    public final ImageModel getPlayAddr() {
        return playAddr;
    }

    public int getQualityType() {
        return qualityType;
    }

    @NotNull
    public String getPlayUrl() {
        String it;
        // The URL key is returned only when the play address exists and the key is non-empty; a
        // missing address, a null key or an empty key all give "".
        if (this.playAddr != null && (it = this.playAddr.getUrlKey()) != null && it.length() != 0) {
            return it;
        }

        return "";
    }

    /**
     * Returns the raw is_h265 integer as the JSON gave it, not a boolean.
     */
    public final int isH265Enabled() {
        return this.isH265;
    }

    @NotNull
    public List<String> getUrlList() {
        if (this.playAddr != null) {
            List<String> urlList = this.playAddr.getUrlList();
            if (urlList != null) {
                return urlList;
            }
        }

        // The shared Kotlin empty list is read-only, so callers cannot add to the list they get
        // back.
        return (List) EmptyList.INSTANCE;
    }

    @NotNull
    @Override
    public String toString() {
        // Only the rate, gear, quality type and H.265 flag are printed; addresses and the other
        // fields are left out.
        return new StringBuilder("BitRate{bitRate=").append(this.bitRate).append(", gearName='").append(this.gearName)
                .append("', qualityType=").append(this.qualityType).append(", isH265=").append(this.isH265).append('}').toString();
    }
}
