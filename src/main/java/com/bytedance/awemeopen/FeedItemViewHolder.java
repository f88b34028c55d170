/*
 * Holds the image, description, time and like-count views of one feed list row, so an adapter can
 * bind them directly.
 */
package com.bytedance.awemeopen;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.awemeopen.infra.base.image.AoImageView;

import kotlin.jvm.internal.Intrinsics;

public final class FeedItemViewHolder extends RecyclerView.ViewHolder {
    public final TextView description;
    public final AoImageView image;
    public final TextView likeCountText;
    public final TextView timeText;

    public FeedItemViewHolder(View view, AoImageView img, TextView desc, TextView time, TextView likeCount) {
        super(view);
        // Each argument is checked for null, and the fields are assigned only after every check
        // passes, so a null leaves no half-filled holder.
        Intrinsics.checkNotNullParameter(view, "itemView");
        Intrinsics.checkNotNullParameter(img, "img");
        Intrinsics.checkNotNullParameter(desc, "desc");
        Intrinsics.checkNotNullParameter(time, "time");
        Intrinsics.checkNotNullParameter(likeCount, "likeCount");
        this.image = img;
        this.description = desc;
        this.timeText = time;
        this.likeCountText = likeCount;
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
    }
}
