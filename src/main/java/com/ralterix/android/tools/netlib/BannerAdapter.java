/*
 * Banner adapter whose items are drawable resource ids. Each bound page stretches its image to
 * fill the view and has Glide load the resource with 15-pixel rounded corners.
 */
package com.ralterix.android.tools.netlib;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

public final class BannerAdapter extends BannerImageAdapter {
    public BannerAdapter(List list) {
        super(list);
    }

    @Override
    public final void onBindView(Object holder, Object data, int position, int size) {
        BannerImageHolder mHolder = (BannerImageHolder) holder;
        // data must be a Number, otherwise the cast throws ClassCastException; its int value is
        // passed to Glide as a resource id.
        int mData = ((Number) data).intValue();
        if (mHolder != null) {
            mHolder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            Glide.with(mHolder.itemView).load(Integer.valueOf(mData))
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(15))).into(mHolder.imageView);
        }
    }
}
