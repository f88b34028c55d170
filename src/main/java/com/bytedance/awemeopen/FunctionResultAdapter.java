package com.bytedance.awemeopen;

import unnamed.Intrinsics;
import unnamed.OneArgFunction;
import unnamed.ResultListener;

public final class FunctionResultAdapter implements ResultListener {
    public final OneArgFunction function;

    public FunctionResultAdapter(OneArgFunction oneArgFunction) {
        this.function = oneArgFunction;
    }

    @Override
    public final void onResult(Object obj) {
        // The function's return value is only checked, then discarded.
        Object objInvoke = this.function.invoke(obj);
        Intrinsics.checkNotNullExpressionValue(objInvoke, "invoke(...)");
    }
}
