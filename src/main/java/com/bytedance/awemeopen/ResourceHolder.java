package com.bytedance.awemeopen;

import android.content.Context;

import unnamed.Dln;
import unnamed.DqYUDH2S;

/**
 * Holds a Context plus replaceable collaborators. Every field except context is public, mutable
 * and null until assigned.
 */
public final class ResourceHolder {

    public final Context context;

    public Dln requestExecutor;

    public Dln logger;

    public Dln responseParser;

    public Dln interceptor;

    public Dln errorHandler;

    public DqYUDH2S memoryCache;

    public DqYUDH2S diskCache;

    public Dln dataListener;

    public Dln retryPolicy;

    public ResourceHolder(Context context) {
        this.context = context;
    }
}
