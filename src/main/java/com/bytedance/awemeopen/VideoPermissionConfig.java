package com.bytedance.awemeopen;

import unnamed.NameAlias;

public final class VideoPermissionConfig {
    /**
     * This is a boxed Boolean, so it can be null, which is a third state besides false.
     */
    @NameAlias("allow_download")
    private Boolean allowDownload;
    @NameAlias("prevent_download_type")
    private int preventDownloadType;
    /**
     * Unlike the other int flags, timerStatus defaults to 1.
     */
    @NameAlias("timer_status")
    private int timerStatus = 1;
    @NameAlias("share_type")
    private int shareType;
    @NameAlias("show_progress_bar")
    private int showProgressBar;
    @NameAlias("draft_progress_bar")
    private int draftProgressBar;
    @NameAlias("allow_react")
    private boolean allowReact;
    @NameAlias("allow_duet")
    private boolean allowDuet;
    @NameAlias("allow_dynamic_wallpaper")
    private boolean allowDynamicWallpaper;
    /**
     * Music defaults to allowed, while the other allow flags default to false.
     */
    @NameAlias("allow_music")
    private boolean allowMusic = true;
}
