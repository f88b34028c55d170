package com.bytedance.awemeopen;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.airbnb.lottie.LottieListener;

/**
 * Adapts the wrapped callback to LottieListener and hands it every result.
 */
public final class ResultCallbackAdapter implements LottieListener {
    public final Function1 callback;

    public ResultCallbackAdapter(Function1 callback2) {
        this.callback = callback2;
    }

    @Override
    public final void onResult(Object obj) {
        Intrinsics.checkNotNullExpressionValue(this.callback.invoke(obj), "invoke(...)");
    }
}
