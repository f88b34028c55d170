/*
 * Shows wallpaper items as rounded thumbnails in a quick-adapter list. The base adapter inflates
 * item_common_tab_viewpage_layout, the nested holder binds that layout's card root and image view,
 * and convert loads each item's URL into the image with Glide. Items must be WallpaperItem
 * instances, since convert casts them.
 */
package com.ralterix.android.tools.widget.emoticons;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralterix.android.tools.widget.R;
import com.ralterix.android.tools.widget.databinding.ItemCommonTabViewpageLayoutBinding;

import kotlin.jvm.internal.Intrinsics;
import unnamed.WallpaperItem;

public final class CommonTabViewPageAdapter extends BaseQuickAdapter<Object, CommonTabViewPageAdapter.ItemCommonTabViewHolder> {



    /**
     * Passes the item layout and null as the initial data, so the list holds nothing until data is
     * supplied through the base adapter.
     */
    public CommonTabViewPageAdapter() {
        super(R.layout.item_common_tab_viewpage_layout, null);
    }


    /**
     * Builds the view binding by hand from an item view that is already inflated, instead of
     * inflating a new one.
     */
    public static final class ItemCommonTabViewHolder extends BaseViewHolder {
        public final ItemCommonTabViewpageLayoutBinding binding;

        public ItemCommonTabViewHolder(View view) {
            super(view);
            View findViewById = ViewBindings.findChildViewById(view, R.id.iv);
            // Fails at once with the resource name of R.id.iv when the layout has no such child,
            // rather than later in convert.
            if (findViewById == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.iv)));
            }
            ImageView imageView = (ImageView) findViewById;
            // The item's root view must be a CardView, or this cast throws.
            this.binding = new ItemCommonTabViewpageLayoutBinding((CardView) view, imageView);
        }
    }

    @Override
    public final void convert(ItemCommonTabViewHolder itemCommonTabViewHolder, Object item) {
        Intrinsics.checkNotNullParameter(item, "item");

        // 加载图片
        ImageView ivCenter = itemCommonTabViewHolder.binding.imageView;
        if (null != ivCenter) {
            // Center-crops and then rounds the corners with a 25-pixel radius. The same loading
            // image serves as the placeholder and as the error fallback, and AUTOMATIC lets Glide
            // pick what to keep on disk.
            Glide
                    .with(ivCenter)
                    .applyDefaultRequestOptions(
                            new RequestOptions()
                                    .transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(25)))
                                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                    .error(R.mipmap.ic_image_loding)
                                    .placeholder(R.mipmap.ic_image_loding)
                    )
                    .load(((WallpaperItem) item).getUrl())
                    .into(ivCenter);
        }

    }
}
