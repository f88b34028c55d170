/*
 * Binds the home message screen, a RelativeLayout root with a SmartRefreshLayout, its
 * ClassicsHeader and ClassicsFooter, a RecyclerView and an ImageView, without any layout
 * variables. The public constructor has mapBindings fill a six-slot array, and the private one
 * casts and tags the views. invalidateAll sets one dirty bit, which executeBindings later clears
 * without writing to any view.
 */
package com.alrafen.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.alrafen.news.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentHomeMsgBindingImpl extends FragmentHomeMsgBinding  {

    /**
     * Maps each layout id to its slot in the array built by mapBindings. Slot 0 is the root, so
     * ids start at 1; for example, recycle_view ends up in bindings[3].
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.smart_layout, 1);
        sViewsWithIds.put(R.id.view_header, 2);
        sViewsWithIds.put(R.id.recycle_view, 3);
        sViewsWithIds.put(R.id.view_footer, 4);
        sViewsWithIds.put(R.id.iv_go_back, 5);
    }
    /**
     * Begins as -1, with all bits set, so hasPendingBindings is true even before invalidateAll
     * narrows it to 0x1.
     */
    public long mDirtyFlags = -1L;

    public FragmentHomeMsgBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Six slots: the root at 0 plus the five ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FragmentHomeMsgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Views with an id but no binding field
        ImageView ivGoBack = (ImageView) bindings[5];
        // These cast locals are kept nowhere, but a different view type under an id would throw
        // ClassCastException during construction.
        RecyclerView recycleView = (RecyclerView) bindings[3];
        SmartRefreshLayout smartLayout = (SmartRefreshLayout) bindings[1];
        ClassicsFooter viewFooter = (ClassicsFooter) bindings[4];
        ClassicsHeader viewHeader = (ClassicsHeader) bindings[2];
        ((RelativeLayout) bindings[0]).setTag(null);
        // The root's marker tag was cleared just above, so this can store the binding on the root
        // view.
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

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
