/*
 * Adapts a one-argument Kotlin function to ResultListener: each onResult call forwards its
 * argument to the function and discards the returned value.
 */
package com.bytedance.awemeopen;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import unnamed.ResultListener;

public final class FunctionResultAdapter implements ResultListener {
    public final Function1 function;

    public FunctionResultAdapter(Function1 oneArgFunction) {
        this.function = oneArgFunction;
    }

    @Override
    public final void onResult(Object obj) {
        Object objInvoke = this.function.invoke(obj);
        // A null return from the function throws NullPointerException here, so the wrapped
        // function must return a non-null value such as Unit.
        Intrinsics.checkNotNullExpressionValue(objInvoke, "invoke(...)");
    }
}
