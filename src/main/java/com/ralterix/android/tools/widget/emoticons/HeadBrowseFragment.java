/*
 * Shows a single head image in a fragment. initView reads the image path from the INDEX_PATH
 * argument, and initDataObserver loads that path into head_image_view with Glide, or shows an
 * error toast when no path was given. indexPath is shared state, so initView must run first.
 */
package com.ralterix.android.tools.widget.emoticons;

import kotlin.jvm.internal.Intrinsics;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.ralterix.android.tools.base.BaseFragment;
import com.ralterix.android.tools.base.BaseViewModel;
import com.ralterix.android.tools.widget.R;

import unnamed.ToastUtils3;

/*
 * 头像预览页面
 */
public final class HeadBrowseFragment extends BaseFragment<BaseViewModel<?>> {
    /**
     * Stays empty when no argument was passed, and initDataObserver treats that as bad input.
     */
    public String indexPath = "";

    public static final int INITIAL_INDEX = 0;


    @Override
    public final int getLayoutId() {
        return R.layout.fragment_head_browse;
    }

    @Override
    public final void initDataObserver() {
        if (!TextUtils.isEmpty(this.indexPath)) {
            ImageView imageView = null;
            View view = getView();
            if (view != null) {
                imageView = (ImageView) view.findViewById(R.id.head_image_view);
            }
            // Throws if the fragment has no view yet or the layout lacks head_image_view.
            Intrinsics.checkNotNull(imageView);
            // The last transform call crops the image to fill and rounds it by 10 pixels.
            // DiskCacheStrategy.ALL keeps both source and resized copies, and the image fades in.
            Glide.with(imageView).applyDefaultRequestOptions(
                    new RequestOptions().centerCrop()
                            .centerInside()
                    .transform(new RoundedCorners(10))
                    .diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(10)))).load(this.indexPath).transition(DrawableTransitionOptions.withCrossFade()).into(imageView);
            return;
        }
        ToastUtils3.showToast("数据传入错误");
    }

    @Override
    public final void initView() {
        if (getArguments() != null) {
            this.indexPath = requireArguments().getString("INDEX_PATH", "");
        }

    }
}
