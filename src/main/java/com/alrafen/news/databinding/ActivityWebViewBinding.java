/*
 * Declares a single view reference, the root layout, and passes a local field count of 0 so the
 * parent tracks no observable fields.
 */
package com.alrafen.news.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWebViewBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout rootLayout;

    public ActivityWebViewBinding(Object _bindingComponent, View _root
        , LinearLayout rootLayout
        ) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
    }

}
