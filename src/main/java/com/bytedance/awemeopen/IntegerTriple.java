/*
 * Three mutable Integer slots, each null until set.
 */
package com.bytedance.awemeopen;

public final class IntegerTriple {
    public Integer first;
    public Integer second;
    public Integer third;
}
