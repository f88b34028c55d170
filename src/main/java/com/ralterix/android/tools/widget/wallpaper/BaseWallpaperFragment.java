/*
 * Shows one class of wallpapers as a three-column grid. lazyLoadData sends the classId argument to
 * the wallpaper API on a background thread and parses the response into WallpaperItem objects. On
 * the main thread it adds them to the shared wallpapers list, and loadWallpapers then builds the
 * adapter. When the list is empty, loadWallpapers shows an empty-state view with a network or
 * no-data message. A tap on a tile opens a preview of every loaded wallpaper, starting at that
 * tile. initView rebuilds the grid only after a first build has set adapterReady.
 */
package com.ralterix.android.tools.widget.wallpaper;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralterix.android.tools.base.BaseLazyFragment;
import com.ralterix.android.tools.base.BaseViewModel;
import com.ralterix.android.tools.widget.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import android.os.Handler;
import android.os.Looper;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import okhttp3.ResponseBody;
import com.ralterix.android.tools.widget.net.WallpaperApiProvider;
import unnamed.ResponseParser;

import unnamed.ScreenMetrics;
import unnamed.WallpaperItem;
import com.bumptech.glide.Glide;
import kotlin.jvm.internal.Intrinsics;
import com.bytedance.awemeopen.infra.util.NetworkUtils;
import unnamed.ImagePreviewLauncher;

public final class BaseWallpaperFragment extends BaseLazyFragment<BaseViewModel<?>> {
    public static final int DEFAULT_INT;
    public final int columnCount;
    /**
     * Filled only by lazyLoadData and passed to each new adapter, so the grid, the empty check and
     * the preview list all read this one list.
     */
    public final ArrayList wallpapers;
    /**
     * False until loadWallpapers has run once; initView uses it so a recreated view is refilled
     * from the already loaded list without a new request.
     */
    public boolean adapterReady;

    static {
        DEFAULT_INT = 0;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_wallpaper;
    }

    @Override
    public final void initView() {
        if (this.adapterReady) {
            loadWallpapers();
        }
    }

    @Override
    public final void initDataObserver() {
    }

    @Override
    public final void lazyLoadData() {
        // The page's class comes in the "classId" argument; its pictures are fetched off the main thread, then shown.
        HashMap<String, String> params = new HashMap<>();
        // requireArguments throws IllegalStateException when the fragment has no arguments; a
        // missing classId key gives 0.
        params.put("classId", String.valueOf(requireArguments().getInt("classId")));
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            List<WallpaperItem> page;
            try {
                // runBlocking blocks this worker thread, not the main thread, until the suspend
                // call returns. Any exception from the request or the parser leaves an empty page,
                // which later shows the empty state.
                page = ResponseParser.INSTANCE.parse(BuildersKt.<ResponseBody>runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> WallpaperApiProvider.getApiWallpaper().getWallpaperList(params, c)), WallpaperItem.class);
            } catch (Exception e) {
                page = new ArrayList<>();
            }
            List<WallpaperItem> loaded = page;
            // The list is changed only on the main thread. The grid is built only while the
            // fragment is added, so results that arrive after removal are kept in the list but not
            // shown.
            main.post(() -> { wallpapers.addAll(loaded); if (isAdded()) loadWallpapers(); });
        }).start();
    }

    public final void loadWallpapers() {
        // A new layout manager and a new adapter are made on each call, replacing any earlier ones
        // on rcv_list.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(requireContext(), this.columnCount);
        View view = getView();
        RecyclerView recyclerView = view != null ? (RecyclerView) view.findViewById(R.id.rcv_list) : null;
        if (recyclerView != null) {
            recyclerView.setLayoutManager(gridLayoutManager);
        }
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        // The adapter's constructor uses only the list and the column count; the other arguments
        // do not change its behaviour.
        BaseWallpaperAdapter baseWallpaperAdapter = new BaseWallpaperAdapter(wallpapers, this.columnCount, false, false, requireActivity, 24);
        View view2 = getView();
        RecyclerView recyclerView2 = view2 != null ? (RecyclerView) view2.findViewById(R.id.rcv_list) : null;
        if (recyclerView2 != null) {
            recyclerView2.setAdapter(baseWallpaperAdapter);
        }
        if (wallpapers.isEmpty()) {
            View view3 = getView();
            // Visibility is written only when it is not already VISIBLE.
            if (view3 == null || (view3 = view3.findViewById(R.id.fragment_toolbar_null_data)) == null || view3.getVisibility() != View.VISIBLE) {
                View view4 = getView();
                view3 = view4 != null ? view4.findViewById(R.id.fragment_toolbar_null_data) : null;
                if (view3 != null) {
                    view3.setVisibility(View.VISIBLE);
                }
            }
            // With a connection the empty state shows the no-data image and text; without one it
            // shows the network error image and text.
            if (NetworkUtils.isNetworkAvailable(requireContext())) {
                View view5 = getView();
                if (view5 != null && (view5 = view5.findViewById(R.id.fragment_toolbar_null_data)) != null && (view5 = view5.findViewById(R.id.null_data_image)) != null) {
                    ((ImageView) view5).setImageResource(R.mipmap.ic_null_data);
                }
                View view6 = getView();
                TextView textView = view6 == null || (view6 = view6.findViewById(R.id.fragment_toolbar_null_data)) == null ? null : (TextView) view6.findViewById(R.id.tv_null_data);
                if (textView != null) {
                    View view7 = getView();
                    Context context7;
                    // The text becomes null when the empty-state view or its context cannot be
                    // found.
                    textView.setText((view7 == null || (view7 = view7.findViewById(R.id.fragment_toolbar_null_data)) == null || (context7 = view7.getContext()) == null) ? null : context7.getText(R.string.null_data_txt));
                }
            } else {
                View view8 = getView();
                TextView textView2 = view8 == null || (view8 = view8.findViewById(R.id.fragment_toolbar_null_data)) == null ? null : (TextView) view8.findViewById(R.id.tv_null_data);
                if (textView2 != null) {
                    View view9 = getView();
                    Context context9;
                    textView2.setText((view9 == null || (view9 = view9.findViewById(R.id.fragment_toolbar_null_data)) == null || (context9 = view9.getContext()) == null) ? null : context9.getText(R.string.null_data_network));
                }
                View view10 = getView();
                if (view10 != null && (view10 = view10.findViewById(R.id.fragment_toolbar_null_data)) != null && (view10 = view10.findViewById(R.id.null_data_image)) != null) {
                    ((ImageView) view10).setImageResource(R.mipmap.icon_error_network);
                }
            }
        } else {
            View view11 = getView();
            // The empty-state view is hidden only when it is not already gone.
            if (view11 == null || (view11 = view11.findViewById(R.id.fragment_toolbar_null_data)) == null || view11.getVisibility() != View.GONE) {
                view11 = getView();
                if (view11 != null) {
                    view11 = view11.findViewById(R.id.fragment_toolbar_null_data);
                }
                if (view11 != null) {
                    view11.setVisibility(View.GONE);
                }
            }
        }
        // The preview list gets one model per wallpaper, with id equal to its index and type 2,
        // and opens at the tapped position, so tapping index 4 in the grid shows the fifth picture
        // first.
        baseWallpaperAdapter.setOnItemClickListener((adapter, v, position) -> { ArrayList<PreviewImageModel> list = new ArrayList<>(); for (Object w : wallpapers) list.add(new PreviewImageModel(list.size(), 2, ((WallpaperItem) w).getUrl())); ImagePreviewLauncher.launch(requireActivity(), list, true, position, 2, false); });
        this.adapterReady = true;
    }

    public static final class BaseWallpaperAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {
        /**
         * Columns per row, used to size each tile.
         */
        public final int columnCount;
        public final boolean showHeader;

        public BaseWallpaperAdapter(ArrayList list, int columnCount, boolean hide, boolean showTopAd, final FragmentActivity context, int defaultsMask) {
            super(R.layout.item_base_wallpaper_new, list);
            Intrinsics.checkNotNullParameter(list, "list");

            this.columnCount = columnCount;
            // The constructor always sets this to false, whatever flags are passed in.
            this.showHeader = false;
        }

        @Override
        public final void convert(BaseViewHolder holder, final Object item) {
            WallpaperItem wallpaper = (WallpaperItem) item;
            Intrinsics.checkNotNullParameter(holder, "holder");
            Intrinsics.checkNotNullParameter(item, "item");
            if (this.showHeader && getData().indexOf(null) != 0 && getData().indexOf(null) % 8 == 3) {
                WallpaperItem header = (WallpaperItem) getData().get(getData().indexOf(null) - 3);
                throw null;
            }
            ImageView imageView2 = (ImageView) holder.itemView.findViewById(R.id.iv_video_cover);
            ViewGroup.LayoutParams layoutParams = imageView2.getLayoutParams();
            // Tiles are sized from the screen, not the RecyclerView: with a 1080×2340 screen and 3
            // columns, the width is 1080/3-10 = 350 and the height is 2340/5-10 = 458.
            int screenWidth = ScreenMetrics.getScreenWidth();
            int columns = columnCount;
            layoutParams.width = (screenWidth / columns) - 10;
            layoutParams.height = (ScreenMetrics.getScreenHeight() / (columns + 2)) - 10;
            imageView2.setLayoutParams(layoutParams);
            // The name label is hidden on every tile; Glide loads only the cover image, from the
            // item's cover URL.
            holder.setGone(R.id.tv_name, true);
            Glide.with(imageView2).load(wallpaper.getCoverUrl()).into(imageView2);
        }

        @Override
        public final int getItemViewType(int position) {
            // Each position is its own view type, so a holder is only reused for the same
            // position.
            return position;
        }
    }

    public BaseWallpaperFragment(){
        // The column count is fixed at 3 here; loadWallpapers and the adapter read it.
        this.columnCount = 3;
        this.wallpapers = new ArrayList<>();
    }
}
