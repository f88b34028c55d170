/*
 * Binds the splash layout's views without variables. The constructor maps four slots, tags the
 * root and requests an initial rebind, which executeBindings only acknowledges by clearing the
 * dirty flag.
 */
package com.alrafen.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alrafen.news.R;

public class ActivityFrontSplashBindingImpl extends ActivityFrontSplashBinding {
    public long mDirtyFlags = -1;

    public ActivityFrontSplashBindingImpl(View view, DataBindingComponent dataBindingComponent) {
        // Four slots cover the root at index 0 plus the three ids in sViewsWithIds, numbered 1 to
        // 3.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, sViewsWithIds));
    }

    private ActivityFrontSplashBindingImpl(View view, DataBindingComponent dataBindingComponent, Object[] os) {
        // Passes 0 as the observable field count, so onFieldChange below has nothing to respond
        // to.
        super(dataBindingComponent, view, 0);
        ProgressBar pbLoading = (ProgressBar) os[2];
        FrameLayout splashAdContainer = (FrameLayout) os[3];
        TextView tvSpSpecies = (TextView) os[1];
        ((FrameLayout) os[0]).setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Setting the flag under the lock makes hasPendingBindings report true until the scheduled
        // executeBindings clears it.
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
        // Returns true for any variable id; this binding keeps no variable fields to store it in.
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

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_sp_species, 1);
        sViewsWithIds.put(R.id.pb_loading, 2);
        sViewsWithIds.put(R.id.splashAdContainer, 3);
    }
}
