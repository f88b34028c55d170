/*
 * Gson model for a follow response. It adds the is_follow value to the error fields, and toString
 * prints all three.
 */
package com.bytedance.awemeopen;

import com.google.gson.annotations.SerializedName;

public class FollowResult extends ErrorResponse {
    /**
     * Keeps -1 when the key is absent from the JSON.
     */
    @SerializedName("is_follow")
    public int isFollow = -1;

    @Override
    public String toString() {
        return "FollowResult{is_follow=" + isFollow + ", err_no=" + getErrNo() + ", err_tips='" + getErrTips() + "'}";
    }
}
