/*
 * Binds the BMI screen's layout without exposing view fields. mapBindings fills a six-slot array
 * from the root, the constructor casts slots 1 to 5 only to check their widget types, then tags
 * the root and calls invalidateAll. The scheduled executeBindings clears mDirtyFlags, the only
 * state the methods share, and writes nothing to the views.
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

public class ActivityVideoBmiBindingImpl extends ActivityVideoBmiBinding  {

    /**
     * et_height and et_weight take slots 1 and 2, but_start_bmi slot 3, ll_bmi_result slot 4 and
     * tv_bmi_data slot 5. Slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_height, 1);
        sViewsWithIds.put(R.id.et_weight, 2);
        sViewsWithIds.put(R.id.but_start_bmi, 3);
        sViewsWithIds.put(R.id.ll_bmi_result, 4);
        sViewsWithIds.put(R.id.tv_bmi_data, 5);
    }
    /**
     * Starts as -1L, all bits set, so a new binding reports pending bindings.
     */
    public long mDirtyFlags = -1L;

    public ActivityVideoBmiBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 6 is the five ids plus the root. The highest slot read below is 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ActivityVideoBmiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Type checks on the views that have no binding field
        TextView startButton = (TextView) bindings[3];
        // Both number fields must be EditText views, while the view in slot 3 only has to be a
        // TextView, so a Button also passes.
        EditText heightEdit = (EditText) bindings[1];
        EditText weightEdit = (EditText) bindings[2];
        // A view at ll_bmi_result that is not a LinearLayout makes this cast throw
        // ClassCastException while the binding is built.
        LinearLayout resultLayout = (LinearLayout) bindings[4];
        TextView resultText = (TextView) bindings[5];
        ((LinearLayout) bindings[0]).setTag(null);
        // The root, cast to LinearLayout just above, gets its plain tag cleared and then keeps
        // this binding for later lookup.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets the flags to one bit under the lock, so a concurrent hasPendingBindings
                // sees either the old value or 0x1.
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
