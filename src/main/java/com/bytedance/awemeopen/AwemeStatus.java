package com.bytedance.awemeopen;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Visibility status of an aweme: private_status 1 = only the author, 2 = friends only.
 */
public class AwemeStatus implements Serializable {
    @SerializedName("private_status")
    private int privateStatus;
    @SerializedName("is_prohibited")
    private boolean isProhibited;

    public int getPrivateStatus() {
        return privateStatus;
    }

    public boolean isProhibited() {
        return isProhibited;
    }
}
