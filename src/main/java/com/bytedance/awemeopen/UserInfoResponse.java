/*
 * Gson model for the user info reply; getUser is null when the reply has no user field.
 */
package com.bytedance.awemeopen;

import com.google.gson.annotations.SerializedName;

public final class UserInfoResponse extends ErrorResponse {
    @SerializedName("user")
    private User user;

    public final User getUser() {
        return this.user;
    }
}
