/*
 * Handles the avatar preview's title-bar taps: type 0 finishes the activity; any other type
 * shares, as plain text through a chooser, the URL of the page shown in headPager.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.ralterix.android.tools.widget.emoticons.HeadImageBrowseActivity;

/**
 * The title bar of the avatar preview: type 0 goes back, type 1 shares the picture shown.
 */
public final class HeadClickListener implements View.OnClickListener {
    public final HeadImageBrowseActivity activity;
    public final int type;

    public HeadClickListener(HeadImageBrowseActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        if (type == 0) {
            activity.finish();
            return;
        }
        String[] urls = activity.headUrls;
        // With no URLs there is nothing to share, so the tap does nothing.
        if (urls == null || urls.length == 0) {
            return;
        }
        // The pager's current page indexes headUrls, so page 2 shares urls[2].
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, urls[activity.headPager.getCurrentItem()]);
        activity.startActivity(Intent.createChooser(send, "分享到"));
    }
}
