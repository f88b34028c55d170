/*
 * Implements ViewBinding without holding any views; getRoot returns null, so callers receive no
 * root view.
 */
package com.ralterix.android.tools.widget.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ItemWallpaperVideoLayoutBinding implements ViewBinding {

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return null;
    }
}
