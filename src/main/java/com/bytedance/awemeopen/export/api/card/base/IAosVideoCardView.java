/*
 * Exposes a video card's root View together with its cover ImageView and title TextView.
 */
package com.bytedance.awemeopen.export.api.card.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Keep;

@Keep
public interface IAosVideoCardView {
    View getCardView();

    ImageView getVideoCoverView();

    TextView getVideoTitleView();
}
