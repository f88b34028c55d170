/*
 * A RelativeLayout subclass that only holds public fields for a padding, a corner radius and two
 * image views. It never sets these fields itself.
 */
package unnamed;

import android.content.Context;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public final class AdContainerLayout extends RelativeLayout {
    public int padding;
    public ImageView iconView;
    public int cornerRadius;
    public ImageView coverView;

    public AdContainerLayout(Context context) {
        super(context);
    }
}
