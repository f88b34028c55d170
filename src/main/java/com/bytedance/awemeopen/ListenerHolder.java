/*
 * Mutable set of optional callbacks plus a session config. Every field starts null, so each must
 * be checked before it is invoked or read.
 */
package com.bytedance.awemeopen;

import com.bytedance.awemeopen.domain.follow.FollowRecover;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListenerHolder {

    public Function0<String> tokenSource;
    public Function1<String, Unit> onStart;
    public Function1<FollowRecover, Unit> onStop;
    public Function1<FollowRecover, Unit> onError;
    public Function1<String, Unit> onFinish;
    public Function2<String, Integer, Unit> progressListener;
    public FollowExtraConfig session;
}
