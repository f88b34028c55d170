/*
 * Runnable that writes the gallery's current index, counted from one, into its index text view.
 */
package com.bytedance.awemeopen;

import com.bytedance.awemeopen.apps.framework.feed.pages.recommend.photo.ui.GalleryLayout;

public final class GalleryIndexUpdater implements Runnable {
    public final GalleryLayout gallery;

    public GalleryIndexUpdater(GalleryLayout galleryLayout) {
        this.gallery = galleryLayout;
    }

    @Override
    public final void run() {
        GalleryLayout gallery = this.gallery;
        // currentIndex is zero-based, so index 0 is shown as 1.
        gallery.indexView.setText(String.valueOf(gallery.currentIndex + 1));
    }
}
