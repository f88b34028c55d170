/*
 * Immutable argument bundle for a request: context, aid, mode, enabled flag, config set and a
 * two-argument success callback.
 */
package com.bytedance.awemeopen;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RequestParams {
    public final Context context;
    public final String aid;
    public final int mode;
    public final boolean enabled;
    public final ConfigSet config;
    public final Function2<String, Boolean, Unit> successCallback;

    /**
     * Context, aid, config and successThen must be non-null or construction throws; the callback
     * is stored as successCallback and takes a String and a Boolean.
     */
    public RequestParams(Context context, String aid, int mode, boolean enabled, ConfigSet config, Function2<String, Boolean, Unit> successThen) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(aid, "aid");
        Intrinsics.checkNotNullParameter(config, "config");
        Intrinsics.checkNotNullParameter(successThen, "successThen");
        this.context = context;
        this.aid = aid;
        this.mode = mode;
        this.enabled = enabled;
        this.config = config;
        this.successCallback = successThen;
    }
}
