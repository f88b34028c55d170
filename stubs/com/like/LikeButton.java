// Stand-in for LikeButton (com.like, jcenter only): a heart toggle that tells its listener when
// a tap likes or unlikes.
package com.like;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import unnamed.LikeStateListener;

public class LikeButton extends AppCompatTextView {
    private boolean liked;
    private LikeStateListener listener;

    public LikeButton(Context context) { this(context, null); }

    public LikeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLiked(false);
        // The icon is a text heart with no burst animation, unlike the library's animated
        // drawable.
        setOnClickListener(v -> {
            setLiked(!liked);
            if (listener != null) {
                if (liked) listener.liked(this); else listener.unLiked(this);
            }
        });
    }

    public void setLiked(Boolean value) {
        liked = value != null && value;
        setText(liked ? "\u2665" : "\u2661");
    }

    public boolean isLiked() { return liked; }

    public void setOnLikeListener(LikeStateListener l) { listener = l; }
}
