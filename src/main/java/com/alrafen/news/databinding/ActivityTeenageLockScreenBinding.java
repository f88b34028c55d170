/*
 * Declares the lock screen's ten view references: a description text, an input field, and four
 * numbered pairs of a plain view and a text view. The constructor only copies each argument into
 * the matching final field. It passes a local field count of 0 to the parent, so no field is
 * observed.
 */
package com.alrafen.news.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityTeenageLockScreenBinding extends ViewDataBinding {

    @NonNull
    public final TextView descText;
    /**
     * Each numbered view is typed as plain View, so any widget type is accepted in these four
     * slots.
     */
    @NonNull
    public final View input1View;
    @NonNull
    public final TextView input1Text;
    @NonNull
    public final View input2View;
    @NonNull
    public final TextView input2Text;
    @NonNull
    public final View input3View;
    @NonNull
    public final TextView input3Text;
    @NonNull
    public final View input4View;
    @NonNull
    public final TextView input4Text;
    @NonNull
    public final EditText inputEdit;

    /**
     * The parameter order must match the Impl's super call, with the pairs in number order and the
     * view before the text. Reordering here alone would store views in the wrong fields.
     */
    public ActivityTeenageLockScreenBinding(Object _bindingComponent, View _root
        , TextView descText
        , View input1View
        , TextView input1Text
        , View input2View
        , TextView input2Text
        , View input3View
        , TextView input3Text
        , View input4View
        , TextView input4Text
        , EditText inputEdit
        ) {
        super(_bindingComponent, _root, 0);
        this.descText = descText;
        this.input1View = input1View;
        this.input1Text = input1Text;
        this.input2View = input2View;
        this.input2Text = input2Text;
        this.input3View = input3View;
        this.input3Text = input3Text;
        this.input4View = input4View;
        this.input4Text = input4Text;
        this.inputEdit = inputEdit;
    }

}
