/*
 * Pairs a message string with a raw Gson JsonObject under data; data is not parsed here, so any
 * typed view of it is built outside this class.
 */
package com.bytedance.android.dy.saas.auth.account;

import com.google.gson.JsonObject;

import com.google.gson.annotations.SerializedName;

public final class AuthAccessTokenResponse {
    @SerializedName("data")
    private final JsonObject data;
    @SerializedName("message")
    private final String message;

    public AuthAccessTokenResponse(JsonObject data, String message) {
        this.data = data;
        this.message = message;
    }

    public final JsonObject getData() {
        return this.data;
    }

    public final String getMessage() {
        return this.message;
    }
}
