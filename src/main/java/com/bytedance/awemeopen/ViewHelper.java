package com.bytedance.awemeopen;

import android.view.View;
import android.widget.ImageView;

import java.util.List;

/**
 * Feed view helpers the item presenters call: the video cover (foreground image) over the player,
 * the cover check and the long-press block check; holder.instance shows/hides a view.
 */
public final class ViewHelper {

    public static final class holder {
        public static final ViewHelper instance = new ViewHelper();
    }

    public final void show(View view) {
        ViewUtils2.INSTANCE.show(view);
    }

    public final void hide(View view) {
        ViewUtils2.INSTANCE.hide(view);
    }

    public static final class FeedUtils {

        /** The first frame is on screen: the cover goes away. */
        public static void hideForegroundImage(ImageView cover) {
            if (cover != null) {
                cover.setVisibility(View.GONE);
            }
        }

        /** Shows the cover again, empty, for the next item or the next first frame. */
        public static void resetForegroundImage(ImageView cover) {
            if (cover != null) {
                cover.setImageDrawable(null);
                cover.setBackground(null);
                cover.setVisibility(View.VISIBLE);
            }
        }

        public static boolean isValidCover(ImageModel cover) {
            List<String> urlList = cover != null ? cover.getUrlList() : null;
            return urlList != null && !urlList.isEmpty();
        }

        public static boolean isAuthorBlocked(User author) {
            return author != null && author.isBlock();
        }
    }
}
