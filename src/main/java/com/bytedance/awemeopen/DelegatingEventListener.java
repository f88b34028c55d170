/*
 * Wraps another listener of the same interface and forwards each of its four calls, with the same
 * argument, to that delegate.
 */
package com.bytedance.awemeopen;

public final class DelegatingEventListener implements ms.bd.c.l1.a {
    public final ms.bd.c.l1.a delegate;

    @Override
    public void a(String str) {
        this.delegate.a(str);
    }

    @Override
    public void b(String str) {
        this.delegate.b(str);
    }

    @Override
    public void c(String str) {
        this.delegate.c(str);
    }

    public DelegatingEventListener(ms.bd.c.l1.a delegate) {
        this.delegate = delegate;
    }

    @Override
    public void a(int i) {
        this.delegate.a(i);
    }
}
