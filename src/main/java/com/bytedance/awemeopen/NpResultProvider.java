/*
 * Subclass of ms.bd.c.b.a whose a method ignores all of its arguments and returns "np".
 */
package com.bytedance.awemeopen;

import org.jetbrains.annotations.NotNull;

public final class NpResultProvider extends ms.bd.c.b.a {
    public NpResultProvider() {
    }

    @NotNull
    @Override
    public Object a(int what, long retryCount, String type, Object param) {
            return "np";
    }
}
