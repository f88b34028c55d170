/*
 * RecyclerView holder that adds nothing beyond wrapping the given item view.
 */
package com.bytedance.awemeopen;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class EmptyViewHolder extends RecyclerView.ViewHolder {

    protected EmptyViewHolder(View itemView) {
        super(itemView);
    }

}
