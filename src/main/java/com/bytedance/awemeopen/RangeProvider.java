/*
 * Supplies min and max bounds as boxed Integer values rather than primitives.
 */
package com.bytedance.awemeopen;

public interface RangeProvider {
    Integer getMax();

    Integer getMin();
}
