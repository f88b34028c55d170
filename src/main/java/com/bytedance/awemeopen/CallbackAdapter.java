package com.bytedance.awemeopen;

import unnamed.Dln;
import kotlin.jvm.internal.Intrinsics;
import unnamed.j8JjMcO;

public final class CallbackAdapter implements j8JjMcO {
    public final Dln callback;

    public CallbackAdapter(final Dln callback2) {
        super();
        callback = callback2;
    }

    @Override
    public final void onResult(final Object result) {
        // Forwards each result to callback; the returned value is only passed to the following
        // check.
        Object value = callback.invoke(result);
        Intrinsics.checkNotNullExpressionValue(
                value,
                "invoke(...)");
    }
}
