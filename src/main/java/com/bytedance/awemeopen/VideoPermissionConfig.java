/*
 * Gson-mapped permission settings for a video, covering download, sharing, timer, progress bar,
 * react, duet, wallpaper and music.
 */
package com.bytedance.awemeopen;

import com.google.gson.annotations.SerializedName;

public final class VideoPermissionConfig {
    /**
     * Boxed, so it is null when the key is absent or null.
     */
    @SerializedName("allow_download")
    private Boolean allowDownload;
    @SerializedName("prevent_download_type")
    private int preventDownloadType;
    /**
     * Stays 1 when the key is absent, because Gson runs field initializers through the implicit
     * constructor; allowMusic likewise stays true.
     */
    @SerializedName("timer_status")
    private int timerStatus = 1;
    @SerializedName("share_type")
    private int shareType;
    @SerializedName("show_progress_bar")
    private int showProgressBar;
    @SerializedName("draft_progress_bar")
    private int draftProgressBar;
    @SerializedName("allow_react")
    private boolean allowReact;
    @SerializedName("allow_duet")
    private boolean allowDuet;
    @SerializedName("allow_dynamic_wallpaper")
    private boolean allowDynamicWallpaper;
    @SerializedName("allow_music")
    private boolean allowMusic = true;
}
