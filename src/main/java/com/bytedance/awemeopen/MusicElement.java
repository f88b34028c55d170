/*
 * Shows a music cover element on a feed item only when the item's music has a non-empty cover
 * thumbnail URL list, and pushes that list into the element's model. The view is built from the
 * event and model made by this element's own factory methods, and entering or leaving the element
 * toggles the model's refreshing flag.
 */
package com.bytedance.awemeopen;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.bytedance.awemeopen.apps.framework.feed.slide.framework.element.BaseElement;
import com.bytedance.awemeopen.apps.framework.framework.viewpager.FeedPagerListViewModel;

import java.util.Collection;

import kotlin.jvm.internal.Intrinsics;

public final class MusicElement extends BaseElement {
    public MusicElement(
        @NonNull final FragmentActivity activity,
        @NonNull final FeedPagerListViewModel vm
    ) {
        super(activity);
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(vm, "vm");
    }

    @Override
    public @NonNull
    com.bytedance.awemeopen.BaseViewModel2 createModel() {
        return new com.bytedance.awemeopen.ActionStateViewModel();
    }

    @Override
    public @NonNull
    com.bytedance.awemeopen.BaseElementView createView() {
        // Casts getEvent and getModel to the types made by createEvent and createModel, so those
        // three factories must change together.
        return new com.bytedance.awemeopen.MusicCoverViewHolder(this.getContext(), (com.bytedance.awemeopen.PlaceholderHolder) this.getEvent(), (com.bytedance.awemeopen.ActionStateViewModel) this.getModel());
    }

    @Override
    public @NonNull
    com.bytedance.awemeopen.BaseEvent createEvent() {
        return new com.bytedance.awemeopen.PlaceholderHolder();
    }

    @Override
    @NonNull
    public TreeNode createPriority() {
        return ViewTypes.type6;
    }

    @Override
    public void bind(Object o) {
        com.bytedance.awemeopen.AwemeItemData data = (com.bytedance.awemeopen.AwemeItemData) o;
        Intrinsics.checkNotNullParameter(data, "data");
        // A missing music, a missing thumbnail or an empty URL list each lead to hide.
        com.bytedance.awemeopen.MusicInfo mi = data.aweme.getMusic();
        com.bytedance.awemeopen.ImageModel coverThumb = mi != null ? mi.getCoverThumb() : null;
        Collection cover = coverThumb != null ? coverThumb.getUrlList() : null;
        // The whole URL list is published to messageList; no single URL is chosen here.
        if (cover != null && !cover.isEmpty()) {
            this.show();
            ((com.bytedance.awemeopen.ObservableValue) ((com.bytedance.awemeopen.ActionStateViewModel) this.getModel()).messageList).setValue(cover);
        } else {
            this.hide();
        }
    }

    @Override
    public void onCreate() {
    }

    @Override
    public void onDestroy() {
    }

    /**
     * Entering sets isRefreshing to TRUE and onExit sets it back to FALSE.
     */
    @Override
    public void onEnter() {
        ((com.bytedance.awemeopen.ActionStateViewModel) this.getModel()).isRefreshing.setValue(Boolean.TRUE);
    }

    @Override
    public void onExit() {
        ((com.bytedance.awemeopen.ActionStateViewModel) this.getModel()).isRefreshing.setValue(Boolean.FALSE);
    }
}
