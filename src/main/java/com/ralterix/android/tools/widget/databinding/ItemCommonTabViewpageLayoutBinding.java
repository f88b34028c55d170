/*
 * Holds a card root and an image view supplied by the caller, and returns the card as the
 * binding's root view.
 */
package com.ralterix.android.tools.widget.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class ItemCommonTabViewpageLayoutBinding implements ViewBinding {

    public final CardView rootView;

    public final ImageView imageView;

    /**
     * Stores both references exactly as passed, with no null check, so getRoot returns whatever
     * card was given.
     */
    public ItemCommonTabViewpageLayoutBinding(CardView cardView, ImageView imageView) {
        this.rootView = cardView;
        this.imageView = imageView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.rootView;
    }
}
