/*
 * Connects the lock screen layout to its ten view fields. mapBindings walks the root and fills an
 * eleven-slot array using the id table, the constructor reorders those slots into the parent's
 * parameter order, and invalidateAll marks the binding dirty. executeBindings later clears the
 * flag without writing to any view. After that first pass, hasPendingBindings reports false until
 * invalidateAll runs again.
 */
package com.alrafen.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alrafen.news.R;

public class ActivityTeenageLockScreenBindingImpl extends ActivityTeenageLockScreenBinding  {

    /**
     * Slot numbers follow this table, not the field order: the input field is slot 1 and the
     * description text is slot 10.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.must_input_et, 1);
        sViewsWithIds.put(R.id.must_input_1_tv, 2);
        sViewsWithIds.put(R.id.must_input_1_any, 3);
        sViewsWithIds.put(R.id.must_input_2_tv, 4);
        sViewsWithIds.put(R.id.must_input_2_any, 5);
        sViewsWithIds.put(R.id.must_input_3_tv, 6);
        sViewsWithIds.put(R.id.must_input_3_any, 7);
        sViewsWithIds.put(R.id.must_input_4_tv, 8);
        sViewsWithIds.put(R.id.must_input_4_any, 9);
        sViewsWithIds.put(R.id.must_desc_tv, 10);
    }
    /**
     * Starts fully set (-1L), so the binding counts as pending from the moment the field is
     * initialised.
     */
    public long mDirtyFlags = -1L;

    public ActivityTeenageLockScreenBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 11 is the ten mapped ids plus the root in slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ActivityTeenageLockScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Traced: the first parameter, the description text, comes from slot 10. Pair 1 takes
        // slots 3 (view) and 2 (text). The input field, the last parameter, comes from slot 1.
        // Putting a slot in the wrong place here stores a view in the wrong field, or throws
        // ClassCastException when the widget type does not fit.
        super(bindingComponent, root
            , (TextView) bindings[10]
            , (View) bindings[3]
            , (TextView) bindings[2]
            , (View) bindings[5]
            , (TextView) bindings[4]
            , (View) bindings[7]
            , (TextView) bindings[6]
            , (View) bindings[9]
            , (TextView) bindings[8]
            , (EditText) bindings[1]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // This binding is stored on the root view after the root's plain tag is cleared, so it can
        // be found from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // The lock keeps this write consistent with hasPendingBindings and executeBindings, which
        // may run on another thread.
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
