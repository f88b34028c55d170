/*
 * Gson model for a toast configuration. A show type of 2, a transcode of 3 and an empty message
 * and extra are kept when their keys are absent.
 */
package com.bytedance.awemeopen;

import com.google.gson.annotations.SerializedName;

public final class ToastConfigModel {
    @SerializedName("code")
    private int code;
    @SerializedName("show_type")
    private int showType = 2;
    @SerializedName("mute")
    private boolean mute;
    @SerializedName("toast_msg")
    private String toastMsg = "";
    @SerializedName("extra")
    private String extra = "";
    @SerializedName("transcode")
    private int transcode = 3;
}
