/*
 * Keyed like-icon views, each a 36dp square centered in this FrameLayout, with only one of them
 * receiving selection changes. The constructor adds the "common" view, and setSelected forwards
 * selection to the view whose key matches getType(), so the layout's current type picks which icon
 * shows the selected state.
 */
package com.bytedance.awemeopen.apps.framework.base.view.digg;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bytedance.awemeopen.R;

import java.util.HashMap;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.Gravity;

public final class DiggAnimationLayout extends FrameLayout {

    /**
     * Map from type key to icon view. Adding an existing key replaces the map entry, but the older
     * view stays attached as a child of the layout.
     */
    public final HashMap<String, View> views = new HashMap<>();
    public String type = "common";

    public final void addDiggView(String key) {
        DiggAnimationView diggAnimationView = new DiggAnimationView(getContext());
        // 36dp converted to pixels with the system display metrics and truncated by the cast. For
        // example, a density of 2.0 gives 72 px.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 36, Resources.getSystem().getDisplayMetrics());
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(size, size);
        layoutParams.gravity = Gravity.CENTER;
        diggAnimationView.setLayoutParams(layoutParams);
        diggAnimationView.setFocusableInTouchMode(false);
        diggAnimationView.setFocusable(false);
        // The icon is decorative, so it takes no focus and is skipped by accessibility services.
        diggAnimationView.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO);
        diggAnimationView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        diggAnimationView.setImageDrawable(ContextCompat.getDrawable(diggAnimationView.getContext(), R.drawable.aos_feed_item_icon_digg));
        addView(diggAnimationView);
        views.put(key, diggAnimationView);
    }

    public final String getType() {
        // A null or empty type resolves to "common", which always has a view from the constructor.
        return type == null || type.length() == 0 ? "common" : type;
    }

    public DiggAnimationLayout(@NonNull Context context) {
        this(context, null);
    }

    public DiggAnimationLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public DiggAnimationLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addDiggView("common");
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // If the type matches no key, only the layout itself changes selection state.
        View view = views.get(getType());
        if (view != null) {
            view.setSelected(selected);
        }
    }

    /**
     * Changing the type does not reapply the current selection; it only takes effect on the next
     * setSelected call.
     */
    public final void setType(String type) {
        this.type = type;
    }
}
