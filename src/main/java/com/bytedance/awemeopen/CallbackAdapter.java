package com.bytedance.awemeopen;

import unnamed.Dln;
import unnamed.QG;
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
        QG.d67lm8z(
                value,
                "invoke(...)");
    }
}
