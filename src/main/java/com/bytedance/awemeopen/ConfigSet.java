/*
 * Mutable holder of Kotlin function callbacks. Every field is public and null until assigned, so a
 * caller must check a field for null before invoking it.
 */
package com.bytedance.awemeopen;

import android.content.Context;

import com.bytedance.awemeopen.infra.support.AoCodeResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class ConfigSet {
    public Function1<AoCodeResult<String>, Unit> callback;
    public Function0<String> userHolder;
    public Function2<Context, RequestParams, Unit> listener;
    public Function4<String, Integer, String, Boolean, ApiResult<CollectResult2>> collectRepo;
    public Function0<String> tokenSource;
}
