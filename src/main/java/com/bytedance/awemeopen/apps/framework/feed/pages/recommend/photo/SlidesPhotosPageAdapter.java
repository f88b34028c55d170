/*
 * Shows a list of photo models in a pager as a long loop: getCount reports a fixed large count
 * whenever there is data, and each pager position is mapped to a data index by modulo. getView
 * reuses the holder stored in a recycled view's tag or inflates a new one, then binds the wrapped
 * item. A map keyed by pager position tracks bound holders. unbindView drops entries from that map
 * one at a time, and onDestroy unbinds whatever is still in it. setData replaces the list and
 * notifies the pager.
 */
package com.bytedance.awemeopen.apps.framework.feed.pages.recommend.photo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.awemeopen.R;
import com.bytedance.awemeopen.apps.framework.base.view.verticalviewPager.MultiTypePagerAdapter;
import com.bytedance.awemeopen.apps.framework.feed.pages.recommend.photo.model.PhotoModel;
import com.bytedance.awemeopen.PagerItemViewHolder;
import com.bytedance.awemeopen.FeedPhotoState;
import com.bytedance.awemeopen.PhotoCardHolder;
import com.bytedance.awemeopen.PhotoViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class SlidesPhotosPageAdapter extends MultiTypePagerAdapter {
    public static final Companion Companion = new Companion();

    /**
     * getCount returns this value whenever there is data, whatever the real size, so paging can go past the end of
     * the data. Positions wrap through getItemRealPosition.
     */
    public static final int MAX_PHOTOS_COUNT = 10000;
    private final Context context;
    private final FeedPhotoState params;
    /**
     * Owned by the adapter and filled only through setData; a pager position p reads index p %
     * size.
     */
    private final List<PhotoModel> data;
    /**
     * Keys are pager positions, not data indices, so entries for 1 and 4 with three photos both
     * point at holders bound to photo 1.
     */
    private final HashMap<Integer, PagerItemViewHolder<PhotoModel>> holderMap;

    public final Context getContext() {
        return this.context;
    }

    public final FeedPhotoState getParams() {
        return this.params;
    }

    /**
     * Example: three photos, position 7 gives index 1. With no data the position is left unchanged
     * and getOrNull returns null.
     */
    public final PhotoModel getItem(int position) {
        List<PhotoModel> data = this.data;
        return (PhotoModel) CollectionsKt.getOrNull(data, this.getItemRealPosition(position));
    }

    public final int getRealCount() {
        return this.data.size();
    }

    /**
     * viewType is not used; every holder is a PhotoViewHolder over the same layout and shares the
     * adapter's params.
     */
    private final PhotoCardHolder createViewHolder(ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.aos_familiar_item_slides_photo, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "LayoutInflater.from(pare\u2026rent, false\n            )");
        final PhotoCardHolder holder = (PhotoCardHolder) (new PhotoViewHolder(view, params));
        return holder;
    }

    /**
     * A null argument leaves the adapter empty. Elements are added to the adapter's own list, so
     * later changes to the caller's list are not seen.
     */
    public final void setData(List<PhotoModel> dataModels) {
        data.clear();
        if (dataModels != null) {
            data.addAll(dataModels);
        }

        notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(Object any) {
        Intrinsics.checkNotNullParameter(any, "any");
        // -2 is returned for every page. In ViewPager's PagerAdapter contract this is
        // POSITION_NONE, which makes the pager rebuild each page after notifyDataSetChanged rather
        // than keep it.
        return -2;
    }

    @Override
    public int getCount() {
        // Returning 0 for empty data keeps the pager from asking for views that getView could not
        // fill.
        return this.getRealCount() > 0 ? MAX_PHOTOS_COUNT : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position has view type 0.
        return 0;
    }

    @Override
    public List<Integer> getNotAllowedCachedViewType() {
        // A new empty list on each call, so no view type is excluded from reuse and the reuse
        // branch in getView applies whenever convertView is given.
        List<Integer> list = (List<Integer>) (new ArrayList<Integer>());
        return list;
    }

    private final int getItemRealPosition(int position) {
        // Example: four photos, position 9999 gives 3. The size check avoids a division by zero
        // when data is empty.
        return this.getRealCount() > 0 ? position % this.getRealCount() : position;
    }

    @Override
    public View getView(int position, int viewType, View convertView, ViewGroup container) {
        int itemViewType = this.getItemViewType(this.getItemRealPosition(position));
        PagerItemViewHolder<PhotoModel> holder2 = null;
        // Reuse path: the holder must already be in the view's tag, or a NullPointerException is
        // thrown.
        if (!this.getNotAllowedCachedViewType().contains(itemViewType) && convertView != null) {
            holder2 = this.getViewHolderByObject(convertView);
            if (holder2 == null) {
                Intrinsics.throwNpe();
                throw null;
            }
        } else {
            // Creation path: a container is required to inflate into.
            if (container == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            PhotoCardHolder holder = this.createViewHolder(container, itemViewType);
            holder2 = (PagerItemViewHolder<PhotoModel>) holder;
            convertView = holder.itemView;
            // Both tags are set here so a later getView or unbindView can find the holder through
            // getViewHolderByObject.
            convertView.setTag(R.id.feed_pager_adapter_tag_type, itemViewType);
            convertView.setTag(R.id.feed_pager_adapter_tag_holder, holder2);
        }

        final PhotoModel item = (PhotoModel) this.data.get(this.getItemRealPosition(position));
        // Overwrites any earlier holder stored for the same pager position.
        this.holderMap.put(position, holder2);

        // 填充数据
        holder2.bind(item, position);
        return convertView;
    }

    @Override
    public void unbindView(View view, int position) {
        super.unbindView(view, position);
        // The map entry is removed even when the view carries no holder; unbind runs only when one
        // is found.
        final PagerItemViewHolder<PhotoModel> holder = this.getViewHolderByObject(view);
        this.holderMap.remove(position);
        if (holder != null) {
            holder.unbind();
        }
    }

    private final PagerItemViewHolder<PhotoModel> getViewHolderByObject(Object view) {
        Object payload = null;
        // Returns null when the object is not a View or its holder tag is missing or of another
        // type.
        View itemView = (View) (view instanceof View ? view : null);
        if (itemView != null) {
            payload = itemView.getTag(R.id.feed_pager_adapter_tag_holder);
        }

        return payload instanceof PagerItemViewHolder ? (PagerItemViewHolder<PhotoModel>) payload : null;
    }

    public final void onDestroy() {
        // Holders already removed by unbindView are not in the map, so each remaining holder is
        // unbound once here.
        Iterator it = this.holderMap.values().iterator();

        while (it.hasNext()) {
            PagerItemViewHolder<?> holder = (PagerItemViewHolder) it.next();
            holder.unbind();
        }

        this.holderMap.clear();
    }

    public SlidesPhotosPageAdapter(Context context, FeedPhotoState params) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(params, "params");
        this.context = context;
        this.params = params;
        data = new ArrayList<>();
        //noinspection unchecked
        this.holderMap = (HashMap<Integer, PagerItemViewHolder<PhotoModel>>) (new HashMap<Integer, PagerItemViewHolder<PhotoModel>>());
    }

    /**
     * Holds no members; MAX_PHOTOS_COUNT is declared on the adapter itself.
     */
    public static final class Companion {
    }
}
