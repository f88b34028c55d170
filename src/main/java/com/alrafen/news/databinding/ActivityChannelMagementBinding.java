/*
 * Typed holder for the channel management screen's two RecyclerViews and two text labels, handed
 * in by the subclass with zero observable local fields.
 */
package com.alrafen.news.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityChannelMagementBinding extends ViewDataBinding {
    /**
     * Comes from slot 8, and recyView from slot 6, of the subclass's view map, so the two lists
     * are told apart only by that index.
     */
    public final RecyclerView recyAddView;
    public final RecyclerView recyView;
    public final TextView tvEdit;
    public final TextView tvTip;

    public ActivityChannelMagementBinding(Object obj, View view, RecyclerView recyAddView, RecyclerView recyView,
                                          TextView tvEdit, TextView tvTip) {
        super(obj, view, 0);
        this.recyAddView = recyAddView;
        this.recyView = recyView;
        this.tvEdit = tvEdit;
        this.tvTip = tvTip;
    }
}
