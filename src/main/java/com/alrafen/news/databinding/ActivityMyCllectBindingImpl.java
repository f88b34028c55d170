/*
 * Builds this screen's binding from its view tree. mapBindings places six views into slots by id,
 * and the constructor hands the list (slot 4) and the refresh layout (slot 2) to the parent. It
 * also casts the title bar, header and footer. Rebinds only toggle a single dirty bit, because the
 * binding has no variables or observable fields.
 */
package com.alrafen.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alrafen.news.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

public class ActivityMyCllectBindingImpl extends ActivityMyCllectBinding {

    /**
     * The ids fill slots 1 to 5. Slot 0 is left for the root RelativeLayout, whose tag is cleared
     * in the constructor.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.smart_layout, 2);
        sViewsWithIds.put(R.id.view_header, 3);
        sViewsWithIds.put(R.id.recycle_view, 4);
        sViewsWithIds.put(R.id.view_footer, 5);
    }

    public ActivityMyCllectBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Six slots, indices 0 to 5. The view with id recycle_view lands in slot 4 and is then
        // cast to RecyclerView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ActivityMyCllectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
        );
        // views the binding does not keep are only type-checked
        View titleBar = (View) bindings[1];
        // Throws ClassCastException if the view at that id is not the classic footer or header
        // type.
        ClassicsFooter viewFooter = (ClassicsFooter) bindings[5];
        ClassicsHeader viewHeader = (ClassicsHeader) bindings[3];
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        // Replaces the all-ones flags with bit 0 and requests the first bind. hasPendingBindings
        // stays true until that bind runs.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Setting bit 0 marks a pending pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that the writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so nothing here ever requests a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole bind, because nothing in the layout depends on data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
