/*
 * Base binding that holds the two ShapeTextView buttons of a dialog layout. The subclass passes
 * them in, they are kept in final fields, and no observable fields are registered.
 */
package com.alrafen.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;

public abstract class DialogRejectPermissionTipsBinding extends ViewDataBinding {

    @NonNull
    public final ShapeTextView tvCancel;

    @NonNull
    public final ShapeTextView tvConfirm;

    public DialogRejectPermissionTipsBinding(Object _bindingComponent, View _root,
            ShapeTextView tvCancel,
            ShapeTextView tvConfirm) {
        // 0 observable fields, so this binding never listens for data changes.
        super(_bindingComponent, _root, 0);
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
    }
    /**
     * Always 0, because the field is final and is assigned once in the static block below.
     */
    public static final int defaultTag;

    static {
        defaultTag=0;
     }

}
