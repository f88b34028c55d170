/*
 * Binds the film screen's layout. mapBindings fills a four-slot array from the root using the id
 * table, slot 3 becomes the parent's back view, and slots 1 and 2 are only cast to check their
 * type. Construction ends with invalidateAll, which schedules executeBindings, and that pass just
 * clears mDirtyFlags. That flag word, guarded by this object's lock, is the only state the methods
 * share.
 */
package com.alrafen.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;
import com.alrafen.news.R;

public class ActivityTeenageFilmBindingImpl extends ActivityTeenageFilmBinding  {

    /**
     * Ids take slots 1 to 3 in table order. Slot 0 holds the root, which is why the array size
     * passed below is 4.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_content, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.must_back_any, 3);
    }
    /**
     * All bits are set (-1L) until invalidateAll narrows the flags to 0x1 and executeBindings
     * clears them to 0.
     */
    public long mDirtyFlags = -1L;

    public ActivityTeenageFilmBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    /**
     * Example: the view with id must_back_any lands in slot 3 and is passed to the parent as a
     * ShapeTextView. The root in slot 0 must be a ConstraintLayout, or the cast below throws.
     */
    private ActivityTeenageFilmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ShapeTextView) bindings[3]
            );
        // Type checks on the views that have no binding field
        FrameLayout contentLayout = (FrameLayout) bindings[1];
        // A layout whose views at fl_content or title are not FrameLayouts fails here with
        // ClassCastException while the binding is built.
        FrameLayout titleLayout = (FrameLayout) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The root's plain tag is cleared first, and then this binding is stored on the root, so
        // the binding can be looked up from the root view later.
        setRootTag(root);
        invalidateAll();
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No view is written here, so once the flags reach 0 hasPendingBindings reports false until
     * invalidateAll runs again.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
