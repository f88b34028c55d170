/*
 * Base for an element's view layer that holds the context, event and view model it was built with.
 * Subclasses build their views in createView and fill them in bindData. rootView must be assigned
 * before getRootView or getContainerView is used.
 */
package com.bytedance.awemeopen;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseElementView<E extends BaseEvent, M extends BaseViewModel2> {
    public final Context context;
    public final E event;
    public final M model;
    public View rootView;

    public BaseElementView(Context context, E event, M model) {
        // A null argument fails here through Kotlin's parameter checks.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(event, "event");
        Intrinsics.checkNotNullParameter(model, "model");
        this.context = context;
        this.event = event;
        this.model = model;
    }

    public View getContainerView() {
        return this.getRootView();
    }

    public final View getRootView() {
        View view = this.rootView;
        // An unset rootView throws an uninitialized-property exception instead of returning null.
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rootView");
            throw null;
        }

        return view;
    }

    public abstract View createView(ViewGroup rootContainer);
    public abstract void bindData();
}
