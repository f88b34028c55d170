/*
 * Holds the back view as the one view reference of this layout's binding, and passes a local field
 * count of 0 so the parent observes no fields.
 */
package com.alrafen.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;

public abstract class ActivityTeenageFilmBinding extends ViewDataBinding {

    @NonNull
    public final ShapeTextView backView;

    public ActivityTeenageFilmBinding(Object _bindingComponent, View _root
        , ShapeTextView backView
        ) {
        super(_bindingComponent, _root, 0);
        this.backView = backView;
    }

}
