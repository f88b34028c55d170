/*
 * Base tree node whose index, offset and children default to -1, -1 and null, and whose subclasses
 * must supply getChildCount.
 */
package com.bytedance.awemeopen;

public abstract class TreeNode {
    public int getIndex() {
        return -1;
    }
    public int getOffset() {
        return -1;
    }
    public TreeNode []getChildren() {
        return null;
    }
    public abstract int getChildCount();
}
