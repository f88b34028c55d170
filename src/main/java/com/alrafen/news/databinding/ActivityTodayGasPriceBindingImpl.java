/*
 * Binds the gas price screen's layout without exposing any view field. mapBindings fills a
 * five-slot array from the root, and the constructor only casts slots 1 to 4 to check their widget
 * types before tagging the root and calling invalidateAll. The scheduled executeBindings then
 * clears mDirtyFlags, the single state shared by the methods, without touching any view.
 */
package com.alrafen.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alrafen.news.R;

public class ActivityTodayGasPriceBindingImpl extends ActivityTodayGasPriceBinding  {

    /**
     * must_top_any, must_back_any, ll_title and must_recycler_view take slots 1 to 4 in that
     * order. Slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.must_top_any, 1);
        sViewsWithIds.put(R.id.must_back_any, 2);
        sViewsWithIds.put(R.id.ll_title, 3);
        sViewsWithIds.put(R.id.must_recycler_view, 4);
    }
    public long mDirtyFlags = -1L;

    public ActivityTodayGasPriceBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 5 is the four ids plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ActivityTodayGasPriceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent is given a local field count of 0, which matches onFieldChange, since that
        // method never reports a change.
        super(bindingComponent, root, 0
            );
        // Type checks on the views that have no binding field
        LinearLayout titleLayout = (LinearLayout) bindings[3];
        ImageView backImage = (ImageView) bindings[2];
        // A layout whose view at must_recycler_view is not a RecyclerView fails here with
        // ClassCastException when the binding is built.
        RecyclerView recyclerView = (RecyclerView) bindings[4];
        FrameLayout topLayout = (FrameLayout) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The root, which must be a ConstraintLayout for the cast above, has its plain tag cleared
        // and then carries this binding so it can be found later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Under the lock the flags drop from any value to the single bit 0x1, which still
                // counts as pending.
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

    /**
     * Every variable id is reported as accepted, and nothing is stored.
     */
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
     * Clears the flags only, and no view receives a value.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
