/*
 * Binding for the hot shake screen built from an already resolved container view; it tracks only a
 * dirty flag.
 */
package com.alrafen.news.databinding;

import android.view.View;
import android.widget.FrameLayout;

public class ActivityHotShakeBindingImpl extends ActivityHotShakeBinding {

   /**
    * Starts at 0 because no initializer or constructor call sets it, so hasPendingBindings is
    * false until invalidateAll runs.
    */
   public long mDirtyFlags;


    public ActivityHotShakeBindingImpl(Object obj, View view, FrameLayout frameLayout) {
        // This constructor maps no ids and requests no initial rebind; the container arrives
        // already resolved.
        super(obj, view, frameLayout);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
