/*
 * Exposes a comment adapter and binds a list segment to an item click listener.
 */
package com.bytedance.awemeopen;

public interface AdapterHost {

    CommentAdapter getAdapter();

    void bind(ListSegment segment, ItemClickListener listener);

}
