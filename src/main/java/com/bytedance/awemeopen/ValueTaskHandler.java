package com.bytedance.awemeopen;

/**
 * Overrides the four-argument callback and returns a field of the result of one call into the same
 * package.
 */
public final class ValueTaskHandler extends ms.bd.c.b.a {

    @Override
    public Object a(int counter, long sequence, String token, Object extra) {
        return ms.bd.c.q1.RANI2zTy(ms.bd.c.a.tDy.RANI2zTy).RANI2zTy;
    }

}
