/*
 * One-shot layout listener that runs after the gallery's next global layout. It finds the view at
 * the current position, passes a 64 dp top offset to setTopOffset for that page, and a 44 dp
 * offset for the gallery item view inside it.
 */
package com.bytedance.awemeopen;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.bytedance.awemeopen.apps.framework.feed.pages.recommend.photo.ui.GalleryLayout;


public final class GalleryLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final GalleryLayout galleryLayout;

    public GalleryLayoutListener(GalleryLayout galleryLayout) {
        this.galleryLayout = galleryLayout;
    }

    @Override
    public void onGlobalLayout() {
        galleryLayout.currentView = galleryLayout.layoutManager.findViewByPosition(galleryLayout.currentPosition);
        // itemView is null when the current view is missing or is not a ViewGroup; then only the
        // page offset is applied.
        galleryLayout.itemView = ((ViewGroup)(galleryLayout.currentView instanceof ViewGroup ? galleryLayout.currentView : null))  != null ? ((ViewGroup)(galleryLayout.currentView instanceof ViewGroup ? galleryLayout.currentView : null)).findViewById(R.id.gallery_item_view) : null;
        if (galleryLayout.itemView != null) {
            galleryLayout.setTopOffset(galleryLayout.itemView, (int) DensityUtils.dpToPx(galleryLayout.getContext(), 44.0F));
        }

        if (galleryLayout.currentView != null) {
            galleryLayout.setTopOffset(galleryLayout.currentView, (int) DensityUtils.dpToPx(galleryLayout.getContext(), 64.0F));
        }

        // Removing itself here makes the listener run once, so it must have been added to this
        // same rootView observer.
        galleryLayout.rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
