/*
 * Holds a context plus replaceable function slots: five string consumers, two string suppliers and
 * two callback consumers. Every slot starts null, so callers must assign a slot or check it before
 * invoking it.
 */
package com.bytedance.awemeopen;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ResourceHolder {

    public final Context context;

    public Function1<String, Unit> requestExecutor;

    public Function1<String, Unit> logger;

    public Function1<String, Unit> responseParser;

    public Function1<String, Unit> interceptor;

    public Function1<String, Unit> errorHandler;

    public Function0<String> memoryCache;

    public Function0<String> diskCache;

    public Function1<StringCallback, Unit> dataListener;

    public Function1<StringCallback, Unit> retryPolicy;

    public ResourceHolder(Context context) {
        this.context = context;
    }
}
