/*
 * Gson-mapped error body with a numeric code and a tip text; errTips stays empty and errNo stays 0
 * when the keys are absent.
 */
package com.bytedance.awemeopen;

import com.google.gson.annotations.SerializedName;

public class ErrorResponse {
    @SerializedName("err_tips")
    private String errTips = "";

    @SerializedName("err_no")
    private int errNo;

    public final int getErrNo() {
        return this.errNo;
    }

    public final String getErrTips() {
        return this.errTips;
    }
}
