/*
 * Binds the translate screen's layout. mapBindings walks the root and fills an eleven-slot array
 * using the table of ten ids. The constructor casts each slot to check its widget type but keeps
 * none of them, then clears the root tag, stores this binding on the root and calls invalidateAll.
 * Because no view field is exposed, executeBindings has nothing to set and just clears mDirtyFlags
 * under the lock.
 */
package com.alrafen.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alrafen.news.R;

public class ActivityTranslateBindingImpl extends ActivityTranslateBinding  {

    /**
     * Ids fill slots 1 to 10 in table order. For example, must_input_et is slot 6 and
     * must_result_tv is slot 10.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_translate_bg, 1);
        sViewsWithIds.put(R.id.cl_top, 2);
        sViewsWithIds.put(R.id.must_back_any, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.ll_input, 5);
        sViewsWithIds.put(R.id.must_input_et, 6);
        sViewsWithIds.put(R.id.must_simplified_any, 7);
        sViewsWithIds.put(R.id.must_traditional_any, 8);
        sViewsWithIds.put(R.id.must_leetspeak_any, 9);
        sViewsWithIds.put(R.id.must_result_tv, 10);
    }
    /**
     * Starts with all bits set (-1L), so a fresh binding reports pending bindings.
     */
    public long mDirtyFlags = -1L;

    public ActivityTranslateBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 11 is the ten ids plus the root. Lowering it would make the bindings[10] cast throw
        // ArrayIndexOutOfBoundsException.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ActivityTranslateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent gets a local field count of 0, so nothing in this layout is observed.
        super(bindingComponent, root, 0
            );
        // Type checks on the views that have no binding field
        ConstraintLayout topLayout = (ConstraintLayout) bindings[2];
        ImageView backgroundImage = (ImageView) bindings[1];
        LinearLayout inputLayout = (LinearLayout) bindings[5];
        ImageView backImage = (ImageView) bindings[3];
        // Slot 6 has to be an EditText. Slots 7 to 10 below only need to be TextViews, so
        // subclasses such as Button also pass.
        EditText inputEdit = (EditText) bindings[6];
        TextView leetspeakText = (TextView) bindings[9];
        TextView resultText = (TextView) bindings[10];
        TextView simplifiedText = (TextView) bindings[7];
        TextView traditionalText = (TextView) bindings[8];
        TextView titleText = (TextView) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Runs after the root is cast to ConstraintLayout and its plain tag is cleared. It keeps
        // this binding on the root view for later lookup.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // The lock keeps the write to 0x1 consistent with the checks in hasPendingBindings and the
        // clear in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Returns true from construction until the first executeBindings pass, and again after any
        // invalidateAll.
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
