/*
 * Binds the password screen's layout to twelve view fields. mapBindings fills a thirteen-slot
 * array from the root using the id table, and the constructor reorders the slots to match the
 * parent's parameters, tags the root and calls invalidateAll. The scheduled executeBindings clears
 * mDirtyFlags and sets nothing on the views. The flag word, read and written under this object's
 * lock, is the only shared state.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alrafen.news.R;

public class ActivityTeenagePasswordBindingImpl extends ActivityTeenagePasswordBinding  {

    /**
     * Ids take slots 1 to 12 in table order. For example, the input field is slot 4 and the title
     * text is slot 2.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.must_back_any, 1);
        sViewsWithIds.put(R.id.must_title_tv, 2);
        sViewsWithIds.put(R.id.must_desc_tv, 3);
        sViewsWithIds.put(R.id.must_input_et, 4);
        sViewsWithIds.put(R.id.must_input_1_tv, 5);
        sViewsWithIds.put(R.id.must_input_1_any, 6);
        sViewsWithIds.put(R.id.must_input_2_tv, 7);
        sViewsWithIds.put(R.id.must_input_2_any, 8);
        sViewsWithIds.put(R.id.must_input_3_tv, 9);
        sViewsWithIds.put(R.id.must_input_3_any, 10);
        sViewsWithIds.put(R.id.must_input_4_tv, 11);
        sViewsWithIds.put(R.id.must_input_4_any, 12);
    }
    /**
     * Initialised to all bits set (-1L), so hasPendingBindings is true before the first
     * executeBindings.
     */
    public long mDirtyFlags = -1L;

    public ActivityTeenagePasswordBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 13 is the twelve ids plus the root in slot 0. The highest slot read below is 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private ActivityTeenagePasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example trace: must_back_any goes to slot 1 and becomes the back image, the first
        // parameter. must_title_tv goes to slot 2 and becomes the title text, passed last. Pair 4
        // comes from slots 12 (view) and 11 (text). A view of an unfitting type in any slot makes
        // its cast throw ClassCastException.
        super(bindingComponent, root
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (View) bindings[6]
            , (TextView) bindings[5]
            , (View) bindings[8]
            , (TextView) bindings[7]
            , (View) bindings[10]
            , (TextView) bindings[9]
            , (View) bindings[12]
            , (TextView) bindings[11]
            , (EditText) bindings[4]
            , (TextView) bindings[2]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // The root's plain tag is cleared first, and then this binding is kept on the root so it
        // can be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Narrows the flags to one bit, and requestRebind then asks the library to run
                // executeBindings later.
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
