package com.bytedance.awemeopen;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Declares no fields or binding logic of its own.
 */
public final class EmptyViewHolder extends RecyclerView.ViewHolder {

    protected EmptyViewHolder() {
        super(null);
    }

}
