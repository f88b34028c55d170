/*
 * Gson model for a button, read from the JSON keys action, icon and text.
 */
package com.bytedance.awemeopen;

import com.google.gson.annotations.SerializedName;

public final class ActionButton {
    @SerializedName("action")
    private String action;
    @SerializedName("icon")
    private ImageModel icon;
    @SerializedName("text")
    private String text;
}
