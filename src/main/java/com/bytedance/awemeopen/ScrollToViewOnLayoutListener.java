/*
 * One-shot global-layout listener that scrolls a GalleryLayout to a view at a given index once
 * layout has happened.
 */
package com.bytedance.awemeopen;

import android.view.View;
import android.view.ViewTreeObserver;

import com.bytedance.awemeopen.apps.framework.feed.pages.recommend.photo.ui.GalleryLayout;

public final class ScrollToViewOnLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int index;
    public final GalleryLayout galleryLayout;
    public final View view;

    public ScrollToViewOnLayoutListener(GalleryLayout galleryLayout, View view, int index) {
        this.galleryLayout = galleryLayout;
        this.view = view;
        this.index = index;
    }

    @Override
    public void onGlobalLayout() {
        View view = this.view;
        if (view != null) {
            // A null view skips the scroll, but the listener is still removed below.
            this.galleryLayout.scrollToView(view, this.index, true);
        }
        // Removing itself after the first callback keeps later layouts from scrolling again.
        this.galleryLayout.rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
