/*
 * Error response that also carries the is_digg value from JSON; toString prints it beside the
 * error number and tips.
 */
package com.bytedance.awemeopen;

import com.google.gson.annotations.SerializedName;

public final class DigResult extends ErrorResponse {
    @SerializedName("is_digg")
    private int diggStatus = -1;

    public final int getDiggStatus() {
        return diggStatus;
    }

    @Override
    public String toString() {
        return "DigResult{" +
                "isDigg=" + diggStatus +
                ", errNo=" + getErrNo() +
                ", errTips='" + getErrTips() + '\'' +
                '}';
    }
}
