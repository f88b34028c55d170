/*
 * Base binding for the hot shake screen, exposing one FrameLayout container passed in by the
 * subclass and kept final.
 */
package com.alrafen.news.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityHotShakeBinding extends ViewDataBinding {
    public final FrameLayout container;

    public ActivityHotShakeBinding(Object obj, View view, FrameLayout frameLayout) {
        super(obj, view, 0);
        this.container = frameLayout;
    }
}
