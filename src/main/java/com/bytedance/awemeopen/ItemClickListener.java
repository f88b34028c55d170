package com.bytedance.awemeopen;

public interface ItemClickListener {
    /**
     * Called with the clicked ListSegment and its position.
     */
    void onItemClick(ListSegment item, int pos);
}
