/*
 * Event handler that ignores all of its inputs and returns one fixed string.
 */
package com.bytedance.awemeopen;

public final class NoopEventHandler extends ms.bd.c.b.a {

    @Override
    public Object a(int event, long ts, String factor, Object argument) {
        return "np";
    }
}
