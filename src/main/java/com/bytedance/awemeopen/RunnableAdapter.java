package com.bytedance.awemeopen;

import unnamed.Intrinsics;
import unnamed.ZeroArgFunction;

public final class RunnableAdapter implements Runnable {

    public final ZeroArgFunction action;


    @Override
    public final void run() {
        // A null result from the function fails here instead of being dropped.
        Object result = action.invoke();
        Intrinsics.checkNotNullExpressionValue(result, "invoke(...)");
    }

    public RunnableAdapter(ZeroArgFunction action) {
        super();
        this.action = action;
    }

}
