/*
 * A subclass whose single override ignores all four arguments and always returns null.
 */
package com.bytedance.awemeopen;

public final class NullResultHandler extends ms.bd.c.b.a {
  @Override
  public Object a(int ordinal, long timestamp, String primaryKey, Object extra) {
    return null;
  }
}
