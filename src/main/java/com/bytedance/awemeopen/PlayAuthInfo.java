/*
 * Gson-mapped playback authorization for a video: the vid, token and auth values plus a list of
 * hosts, all read through getters.
 */
package com.bytedance.awemeopen;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Store some auth information of the video to facilitate the playing.
 */
public final class PlayAuthInfo {
    @SerializedName("vid")
    private String videoId;
    @SerializedName("token")
    private String token;
    @SerializedName("auth")
    private String authKey;

    @SerializedName("hosts")
    private List<String> hosts;

    public final String getAuthKey() {
        return authKey;
    }

    public final String getToken() {
        return token;
    }

    public final String getVideoId() {
        return videoId;
    }

    /**
     * Returns null when the host list is missing or empty, otherwise its first entry.
     */
    public final String getFirstHost() {
        return (hosts != null && hosts.size() > 0) ? hosts.get(0) : null;
    }
}
