/*
 * Groups three int-keyed SparseArray pools. One maps ids to active views, one to lists of pending
 * views, and one to lists of scrap objects. create simply returns an empty instance.
 */
package com.bytedance.awemeopen;

import android.util.SparseArray;
import android.view.View;

import java.util.LinkedList;

public class ViewRecycler {
    public static ViewRecycler create() {
        return new ViewRecycler();
    }

    public final SparseArray<View> activeViews = new SparseArray();
    public SparseArray<LinkedList<View>> pendingViews;
    public final SparseArray<LinkedList<Object>> scrapViews;

    public ViewRecycler() {
        pendingViews = new SparseArray<>();
        scrapViews = new SparseArray<>();
    }
}
