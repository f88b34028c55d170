/*
 * Binding for a layout whose root and LinearLayout are handed in by the caller rather than looked
 * up in the view tree. The static map assigns five view IDs to slots 1 to 5. The only state is
 * mDirtyFlags: invalidateAll sets it and requests a rebind, hasPendingBindings tests it, and
 * executeBindings clears it.
 */
package com.alrafen.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alrafen.news.R;

public class ActivityWebViewBindingImpl extends ActivityWebViewBinding {

    /**
     * Slot numbers start at 1 because slot 0 holds the root in the other bindings of this package.
     */
    public static final SparseIntArray webViewIndexMap;
    static {
        webViewIndexMap = new SparseIntArray();
        webViewIndexMap.put(R.id.fl_title_bar, 1);
        webViewIndexMap.put(R.id.iv_sgad_back, 2);
        webViewIndexMap.put(R.id.iv_web_close, 3);
        webViewIndexMap.put(R.id.tv_sgad_title, 4);
        webViewIndexMap.put(R.id.pb_sgad_progress, 5);
    }

    /**
     * This constructor never calls invalidateAll, so mDirtyFlags keeps its default of 0 and
     * hasPendingBindings returns false until invalidateAll is first called.
     */
    public ActivityWebViewBindingImpl(Object bindingComponent, @NonNull View root, @NonNull LinearLayout rootLayout) {
        super(bindingComponent, root, rootLayout);
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable ID without storing anything and reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change can trigger a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag is the whole job, because there are no variables to push into views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
