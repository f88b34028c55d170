package com.bytedance.awemeopen;

/**
 * Overrides the four-argument callback to make one call into the same package and return null.
 */
public final class NullTaskHandler extends ms.bd.c.b.a {

	@Override
	public Object a(int counter, long sequence, String token, Object extra) {
		ms.bd.c.q1.RANI2zTy(ms.bd.c.a.tDy.RANI2zTy);
		return null;
	}

}
