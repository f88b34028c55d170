/*
 * Declares the twelve view references of the password screen: a back image, title and description
 * texts, an input field and four numbered pairs of a plain view and a text view. The constructor
 * copies each argument into its final field in the given order. It passes a local field count of
 * 0, so the parent tracks no observable fields.
 */
package com.alrafen.news.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityTeenagePasswordBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backImage;
    @NonNull
    public final TextView descText;
    /**
     * The numbered views are typed as plain View, so any widget in those layout positions
     * satisfies the cast in the Impl.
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
    @NonNull
    public final TextView titleText;

    /**
     * The Impl passes the slots in exactly this order. Reordering the parameters here without
     * changing that call would store views in the wrong fields.
     */
    public ActivityTeenagePasswordBinding(Object _bindingComponent, View _root
        , ImageView backImage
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
        , TextView titleText
        ) {
        super(_bindingComponent, _root, 0);
        this.backImage = backImage;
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
        this.titleText = titleText;
    }

}
