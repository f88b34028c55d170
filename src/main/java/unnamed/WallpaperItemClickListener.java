/*
 * Handles a tap on a wallpaper video by opening ImagePreviewLauncher over a list of
 * PreviewImageModel entries, each built from a video's id, the constant 2 and its cover URL. Mode
 * 0 previews the fragment's own items, starting at position 0. The other modes preview the
 * VideoItem entries of the fragment's video adapter, starting at the tapped one. The launch
 * arguments match across modes except the start index and the last flag, which is true in mode 0
 * and false otherwise.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.ralterix.android.tools.widget.wallpaper.PreviewImageModel;
import com.ralterix.android.tools.widget.wallpaper.VideoAdAdapter;
import com.ralterix.android.tools.widget.wallpaper.WallpaperVideoFragment;

import java.util.ArrayList;
import java.util.Iterator;

public final class WallpaperItemClickListener implements ItemClickListener2<VideoItem> {
    public final int mode;
    public final WallpaperVideoFragment fragment;

    public WallpaperItemClickListener(WallpaperVideoFragment wallpaperVideoFragment, int mode) {
        this.mode = mode;
        this.fragment = wallpaperVideoFragment;
    }

    public final void onItemClick(View view, VideoItem item, int i) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(item, "data");
                ArrayList arrayList = new ArrayList();
                Iterator it = this.fragment.getItems().iterator();
                while (it.hasNext()) {
                    VideoItem video = (VideoItem) it.next();
                    arrayList.add(new PreviewImageModel(video.id, 2, video.coverUrl));
                }
                // requireActivity throws IllegalStateException if the fragment is not attached to
                // an activity when the click arrives.
                FragmentActivity activity = this.fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                // The preview starts at index 0, whichever entry was tapped.
                ImagePreviewLauncher.launch(activity, arrayList, true, 0, 2, true);
                return;
            default:
                Intrinsics.checkNotNullParameter(item, "data");
                VideoAdAdapter videoAdAdapter = this.fragment.getVideoAdapter();
                // Throws NullPointerException when the fragment has no video adapter, before any
                // list is read.
                Intrinsics.checkNotNull(videoAdAdapter);
                ArrayList arrayList2 = videoAdAdapter.getItems();
                // i indexes the full adapter list, which may hold entries that are not
                // VideoItem, not the filtered list built below.
                Object obj = arrayList2.get(i);
                Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
                ArrayList arrayList3 = new ArrayList();
                for (Object obj2 : arrayList2) {
                    if (obj2 instanceof VideoItem) {
                        arrayList3.add(obj2);
                    }
                }
                // Converts the adapter position to a preview position: with entries [other, video
                // A, video B] and i = 2, video B lands at index 1. A tapped entry that is not a
                // VideoItem gives -1.
                int indexOf = arrayList3.indexOf(obj);
                ArrayList arrayList4 = new ArrayList();
                // The unchecked cast holds because arrayList3 receives only entries that passed
                // the instanceof VideoItem test.
                for (VideoItem video : (ArrayList<VideoItem>) arrayList3) {
                    arrayList4.add(new PreviewImageModel(video.id, 2, video.coverUrl));
                }
                FragmentActivity activity2 = this.fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity2, "requireActivity(...)");
                ImagePreviewLauncher.launch(activity2, arrayList4, true, indexOf, 2, false);
                return;
        }
    }
}
