/*
 * Callback that binds state for a list segment at a given position.
 */
package com.bytedance.awemeopen;

public interface ItemClickListener {
    void bindStatus(ListSegment item, int pos);
}
