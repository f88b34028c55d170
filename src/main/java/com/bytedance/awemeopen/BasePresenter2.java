/*
 * Holds a presenter's model and view; bindModel and attachView reject null, and detach clears both
 * so the presenter no longer references either.
 */
package com.bytedance.awemeopen;

import kotlin.jvm.internal.Intrinsics;

public class BasePresenter2<MODEL extends Marker2, VIEW extends MarkerInterface> {
    public MODEL model;

    public VIEW view;

    public void bindModel(MODEL model) {
        Intrinsics.checkNotNullParameter(model, "model");
        this.model = model;
    }

    public void attachView(VIEW view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
    }

    public void detach() {
        this.model = null;
        this.view = null;
    }
}
