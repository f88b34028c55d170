package com.bytedance.awemeopen;

import unnamed.BiFunction;
import kotlin.jvm.functions.Function1;
import unnamed.PreferenceProvider;

/**
 * Mutable holder of optional callbacks; every field stays null until assigned.
 */
public final class ListenerHolder {

    public Function1 lifecycleSink;
    public FollowExtraConfig onStart;
    public BiFunction onStop;
    public Function1 onError;
    public PreferenceProvider onFinish;
    public Function1 progressListener;
    public Function1 session;
}
