/*
 * Adapts a Kotlin one-argument function to the j8JjMcO callback interface by invoking the function
 * with each result.
 */
package com.bytedance.awemeopen;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import unnamed.j8JjMcO;

public final class CallbackAdapter implements j8JjMcO {
    public final Function1 callback;

    public CallbackAdapter(final Function1 callback2) {
        super();
        callback = callback2;
    }

    @Override
    public final void onResult(final Object result) {
        // The function's return value is discarded after a null check, so a function that returns
        // null throws instead of completing.
        Object value = callback.invoke(result);
        Intrinsics.checkNotNullExpressionValue(
                value,
                "invoke(...)");
    }
}
