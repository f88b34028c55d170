/*
 * View callback for a run of Comment items inserted or removed starting at position.
 */
package com.bytedance.awemeopen;

import java.util.List;

public interface FeedItemsView extends MarkerInterface {
    void onItemsInserted(int position, List<? extends Comment> items);

    void onItemsRemoved(int position, List<? extends Comment> items);
}
