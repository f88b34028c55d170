/*
 * Mutable box with a single long field, which starts at 0.
 */
package com.bytedance.awemeopen;

public final class LongHolder {
   public long value;
}
