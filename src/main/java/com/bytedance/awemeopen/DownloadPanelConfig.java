package com.bytedance.awemeopen;

import unnamed.NameAlias;

/**
 * Three ToastConfigModel fields, private, with no accessors declared here.
 */
public final class DownloadPanelConfig {
    @NameAlias("download_share_panel")
    private ToastConfigModel downloadSharePanel;
    @NameAlias("download_mask_panel")
    private ToastConfigModel downloadMaskPanel;
    @NameAlias("download_general")
    private ToastConfigModel downloadGeneral;

}
