/*
 * Feed item holder that plays digg animations and clears them when its item is no longer selected.
 */
package com.bytedance.awemeopen;

import android.view.MotionEvent;
import android.view.View;

import com.bytedance.awemeopen.apps.framework.base.view.DiggLayout;

import kotlin.jvm.internal.Intrinsics;

public final class DiggViewHolder extends FeedBasePresenter<AwemeItemData> {
    /**
     * Field initializers run after super(view), so findView can already search the item view.
     */
    public final DiggLayout diggLayout = ((DiggLayout) findView(R.id.item_digg_layout));

    public DiggViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "itemView");
    }

    @Override // com.bytedance.awemeopen.FeedBasePresenter
    public void onBind(AwemeItemData o) {
        // Only checks for null; binding stores nothing.
        Intrinsics.checkNotNullParameter((AwemeItemData) o, "data");
    }

    // Shows the digg animation at the touch position, or at the origin without an event.
    public final void showDigg(MotionEvent event) {
        this.diggLayout.addDigg(event != null ? event.getX() : 0.0F, event != null ? event.getY() : 0.0F);
    }

    @Override // com.bytedance.awemeopen.FeedBasePresenter
    public void onUnselected() {
        // Clearing on unselect stops leftover digg views from showing when the holder is reused.
        if (this.diggLayout.getChildCount() > 0) {
            this.diggLayout.removeAllViews();
        }
    }
}
