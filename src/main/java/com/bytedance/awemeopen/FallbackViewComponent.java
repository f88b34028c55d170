/*
 * Element view that shows the view supplied by its FeedCardHolder, or a blank View when the holder
 * or its view is null; it has no model data to bind.
 */
package com.bytedance.awemeopen;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

public final class FallbackViewComponent extends BaseElementView<EmptyModel, ProfileStateViewModel> {
    /**
     * Optional: the constructor accepts null here, unlike its other three arguments.
     */
    public final FeedCardHolder viewFactory;

    @Override
    public void bindData() {
    }

    @Override
    public View createView(ViewGroup parentView) {
        Intrinsics.checkNotNullParameter(parentView, "parentView");
        FeedCardHolder factory = this.viewFactory;
        if (factory != null) {
            View view = factory.getView();
            if (view != null) {
                return view;
            }
        }

        // The blank placeholder means createView never returns null.
        return new View(this.context);
    }

    public FallbackViewComponent(Context context, EmptyModel event, ProfileStateViewModel model, FeedCardHolder viewFactory) {
        super(context, event, model);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(event, "event");
        Intrinsics.checkNotNullParameter(model, "model");
        this.viewFactory = viewFactory;
    }
}
