package com.bytedance.awemeopen;

import unnamed.tIvDoXGW;

/**
 * Before any value is set, show_type is 2, transcode is 3 and the strings are empty.
 */
public final class ToastConfigModel {
    @tIvDoXGW("code")
    private int code;
    @tIvDoXGW("show_type")
    private int showType = 2;
    @tIvDoXGW("mute")
    private boolean mute;
    @tIvDoXGW("toast_msg")
    private String toastMsg = "";
    @tIvDoXGW("extra")
    private String extra = "";
    @tIvDoXGW("transcode")
    private int transcode = 3;
}
