package unnamed;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.ralterix.android.tools.widget.wallpaper.ImageViewPreviewActivity;

import java.util.ArrayList;

/**
 * Opens the wallpaper preview on the given pictures at [position]; type is the page type the
 * preview reads (2 static wallpaper, 3 preview), isAd whether it may show its ad, darkID the
 * status bar font (as every tool screen takes it).
 */
public final class ImagePreviewLauncher {
    public static void launch(FragmentActivity activity, ArrayList list, boolean isAd, int position, int type, boolean darkID) {
        Intent intent = new Intent(activity, ImageViewPreviewActivity.class);
        intent.putParcelableArrayListExtra("list", list);
        intent.putExtra("isAd", isAd);
        intent.putExtra("position", position);
        intent.putExtra("type", type);
        intent.putExtra("darkID", darkID);
        activity.startActivity(intent);
    }
}
