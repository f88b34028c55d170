package unnamed;

import android.view.View;

/**
 * Tap on one entry of the wallpaper grids (VideoAdAdapter, WallpaperAdAdapter): the tapped view,
 * its item and its position.
 */
public interface ItemClickListener2<T> {
    void onItemClick(View view, T item, int position);
}
