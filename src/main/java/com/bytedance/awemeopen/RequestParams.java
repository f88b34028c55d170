package com.bytedance.awemeopen;

import android.content.Context;

import unnamed.QG;
import unnamed.hUzF;

/**
 * All fields are final and set once in the constructor. The successThen argument is kept as
 * successCallback.
 */
public final class RequestParams {
    public final Context context;
    public final String aid;
    public final int mode;
    public final boolean enabled;
    public final ConfigSet config;
    public final hUzF successCallback;

    public RequestParams(Context context, String aid, int mode, boolean enabled, ConfigSet config, hUzF successThen) {
        QG.PnV(context, "context");
        QG.PnV(aid, "aid");
        QG.PnV(config, "config");
        QG.PnV(successThen, "successThen");
        this.context = context;
        this.aid = aid;
        this.mode = mode;
        this.enabled = enabled;
        this.config = config;
        this.successCallback = successThen;
    }
}
