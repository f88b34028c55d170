/*
 * Abstract binding for the feedback screen that receives two EditText and two TextView views from
 * a subclass constructor and keeps them in public final fields.
 */
package com.alrafen.news.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityFeedbackBinding extends ViewDataBinding {
    public ActivityFeedbackBinding(Object _bindingComponent, View _root, EditText contentEdit, EditText contactEdit, TextView countText, TextView submitText) {
        // The count of observable local fields is fixed at zero here, not taken from a parameter.
        super(_bindingComponent, _root, 0);
        this.contentEdit = contentEdit;
        this.contactEdit = contactEdit;
        this.countText = countText;
        this.submitText = submitText;
    }
    // views
    public final EditText contentEdit;
    public final EditText contactEdit;
    public final TextView countText;
    public final TextView submitText;
}
