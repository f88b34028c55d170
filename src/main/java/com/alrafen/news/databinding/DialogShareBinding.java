/*
 * Base binding that keeps the ConstraintLayout root of a dialog layout in a final field. The super
 * call registers no observable fields.
 */
package com.alrafen.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class DialogShareBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    public DialogShareBinding(Object _bindingComponent, View _root,
            ConstraintLayout rootLayout) {
        // 0 local fields, so no change listeners are set up for this binding.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
    }

}
