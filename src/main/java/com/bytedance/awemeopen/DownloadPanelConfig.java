/*
 * Gson model grouping three toast configs for download panels, each under its own JSON key; a
 * missing key leaves its field null.
 */
package com.bytedance.awemeopen;

import com.google.gson.annotations.SerializedName;

public final class DownloadPanelConfig {
    @SerializedName("download_share_panel")
    private ToastConfigModel downloadSharePanel;
    @SerializedName("download_mask_panel")
    private ToastConfigModel downloadMaskPanel;
    @SerializedName("download_general")
    private ToastConfigModel downloadGeneral;

}
