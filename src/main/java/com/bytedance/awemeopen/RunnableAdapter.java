/*
 * Runs a no-argument Kotlin function as a Runnable and ignores its result.
 */
package com.bytedance.awemeopen;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class RunnableAdapter implements Runnable {

    public final Function0 action;


    @Override
    public final void run() {
        Object result = action.invoke();
        // Throws a NullPointerException if the function returns null.
        Intrinsics.checkNotNullExpressionValue(result, "invoke(...)");
    }

    public RunnableAdapter(Function0 action) {
        super();
        this.action = action;
    }

}
