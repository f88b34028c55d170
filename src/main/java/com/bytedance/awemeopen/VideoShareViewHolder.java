/*
 * Feed element that shows a share button. createView inflates the share layout, and bindData wires
 * a debounced click handler and a countdown observer. A click plays a click animation on the icon
 * and emits Unit on the event holder's resultLiveData. Changes in the view model's collectCounts
 * drive the label through ShareCountdownObserver.
 */
package com.bytedance.awemeopen;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;
import common.util.AppUtils;
import kotlin.Unit;

public final class VideoShareViewHolder extends BaseElementView<FeedResultHolder, CollectCountViewModel> {
    public VideoShareViewHolder(
            Context context,
            FeedResultHolder event,
            CollectCountViewModel model) {
        super(context, event, model);
        Intrinsics.checkNotNullParameter(
                context,
                "context");
        Intrinsics.checkNotNullParameter(
                event,
                "event");
        Intrinsics.checkNotNullParameter(
                model,
                "model");
    }

    @Override
    public View createView(ViewGroup parentView) {
        Intrinsics.checkNotNullParameter(
                parentView,
                "parentView");
        // attachToRoot is false, so the parent only supplies layout params and the base class
        // decides where the view is attached.
        View view = LayoutInflater.from(parentView.getContext()).inflate(
                R.layout.aos_common_feed_layout_video_share,
                parentView,
                false);
        Intrinsics.checkNotNullExpressionValue(
                view,
                "LayoutInflater.from(pare\u2026share, parentView, false)");
        return view;
    }

    @Override
    public void bindData() {
        // bindData looks views up in the root view, so createView's layout must already be in
        // place; these ids come from that layout.
        FrameLayout container = getRootView().findViewById(R.id.share_container);
        ImageView shareImage = getRootView().findViewById(R.id.share_image);
        TextView shareText = getRootView().findViewById(R.id.share_text);

        container.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(final View view) {
                // The animation plays on the icon, while the click itself is caught by the whole
                // container.
                AppUtils.playClickAnimation(shareImage);
                ((FeedResultHolder) event).resultLiveData.setValue(Unit.INSTANCE);
            }
        });

        CollectCountViewModel model = (CollectCountViewModel) this.model;
        ShareCountdownObserver observer = new ShareCountdownObserver<>(shareText);
        // From here on, every change to collectCounts rewrites shareText through the observer.
        model.collectCounts.observe(observer);
    }
}
