package com.bytedance.awemeopen;

import unnamed.BiFunction;
import unnamed.OneArgFunction;
import unnamed.PreferenceProvider;

/**
 * Mutable holder of optional callbacks; every field stays null until assigned.
 */
public final class ListenerHolder {

    public OneArgFunction lifecycleSink;
    public FollowExtraConfig onStart;
    public BiFunction onStop;
    public OneArgFunction onError;
    public PreferenceProvider onFinish;
    public OneArgFunction progressListener;
    public OneArgFunction session;
}
