/*
 * Base binding that exposes the single TextView of a dialog layout. The constructor stores it in a
 * final field and registers no observable fields.
 */
package com.alrafen.news.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogRewardVideoTipBinding extends ViewDataBinding {

    @NonNull
    public final TextView mustTipTv;

    public DialogRewardVideoTipBinding(Object _bindingComponent, View _root,
            TextView mustTipTv) {
        super(_bindingComponent, _root, 0);
        this.mustTipTv = mustTipTv;
    }
    /**
     * Fixed at 0 by the static block, since the field is final.
     */
    public static final int defaultTag;

    static {
        defaultTag=0;
     }

}
