package com.bytedance.awemeopen;

import unnamed.Dln;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ResultCallback2;

/**
 * Adapts the wrapped callback to ResultCallback2 and hands it every result.
 */
public final class ResultCallbackAdapter implements ResultCallback2 {
    public final Dln callback;

    public ResultCallbackAdapter(Dln callback2) {
        this.callback = callback2;
    }

    @Override
    public final void onResult(Object obj) {
        Intrinsics.checkNotNullExpressionValue(this.callback.invoke(obj), "invoke(...)");
    }
}
