/*
 * Typed holder for the login choice screen's agreement icon and a text view, stored as ivAgreement
 * and tvXieyi, with zero observable local fields.
 */
package com.alrafen.news.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityChooseLoginBinding extends ViewDataBinding {
    public final ImageView ivAgreement;
    public final TextView tvXieyi;

    public ActivityChooseLoginBinding(Object obj, View view, ImageView ivAgreement, TextView textView) {
        super(obj, view, 0);
        this.ivAgreement = ivAgreement;
        this.tvXieyi = textView;
    }
}
