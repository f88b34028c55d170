package com.bytedance.awemeopen;

import unnamed.NameAlias;

public class ErrorResponse {
    /**
     * Defaults are an empty errTips and an errNo of 0.
     */
    @NameAlias("err_tips")
    private String errTips = "";

    @NameAlias("err_no")
    private int errNo;

    public final int getErrNo() {
        return this.errNo;
    }

    public final String getErrTips() {
        return this.errTips;
    }
}
