/*
 * Gson-mapped pair of a mute flag (is_mute) and its description (mute_desc), compared by value.
 * equals, hashCode and toString all use both fields, so equal instances also hash alike.
 */
package com.bytedance.awemeopen;

import java.util.Objects;

import com.google.gson.annotations.SerializedName;

public final class VideoMuteInfo {
    @SerializedName(value = "is_mute")
    private boolean isMute;

    @SerializedName(value = "mute_desc")
    private String muteDesc;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        // instanceof is enough here because the class is final. A null argument also fails this
        // test.
        if (!(obj instanceof VideoMuteInfo)) {
            return false;
        }
        VideoMuteInfo videoMuteInfo = (VideoMuteInfo) obj;
        return this.isMute == videoMuteInfo.isMute && Objects.equals(this.muteDesc, videoMuteInfo.muteDesc);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.isMute, this.muteDesc);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("VideoMuteInfo{isMute=");
        sb.append(this.isMute);
        sb.append(", muteDesc='");
        sb.append(this.muteDesc);
        sb.append("'}");
        return sb.toString();
    }

}
