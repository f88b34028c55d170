/*
 * Unit convert screen binding base; no view fields, and the field count is passed straight
 * through.
 */
package com.alrafen.news.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityLoveUnitConvertBinding extends ViewDataBinding {

    public ActivityLoveUnitConvertBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
