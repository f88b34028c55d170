/*
 * Connects this layout to the data-binding runtime without binding any data into it. The public
 * constructor has mapBindings walk the inflated view tree into a ten-slot array using the
 * id-to-slot table. The private constructor then casts each slot to its widget type, clears the
 * root tag and marks the binding dirty. From then on, invalidateAll sets mDirtyFlags to 1,
 * executeBindings sets it to 0, and hasPendingBindings reports whether it is nonzero.
 */
package com.alrafen.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alrafen.news.R;

public class ActivityDataCountBindingImpl extends ActivityDataCountBinding  {

    // 视图 id 到绑定数组下标的映射
    public static final SparseIntArray sViewIdIndices = new SparseIntArray();

    static {

        sViewIdIndices.put(R.id.must_top_any, 1);
        sViewIdIndices.put(R.id.must_back_any, 2);
        sViewIdIndices.put(R.id.tv_title, 3);
        sViewIdIndices.put(R.id.tv_start_time, 4);
        sViewIdIndices.put(R.id.must_current_time_tv, 5);
        sViewIdIndices.put(R.id.time, 6);
        sViewIdIndices.put(R.id.must_time_et, 7);
        sViewIdIndices.put(R.id.tv_result_text, 8);
        sViewIdIndices.put(R.id.must_result_tv, 9);
    }
    // 数据是否变换
    public long mDirtyFlags = -1L;
    public ActivityDataCountBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Size 10 is slot 0 for the root ConstraintLayout plus the nine ids that the table above
        // places in slots 1 to 9.
        this(root, bindingComponent,
                ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewIdIndices));
    }

    private ActivityDataCountBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Passing 0 registers no observable local fields, which matches onFieldChange never
        // reporting a change.
        super(bindingComponent, root, 0);

        // 校验布局中各视图的类型
        ImageView mustBackAny = (ImageView) bindings[2];
        TextView mustCurrentTimeTv = (TextView) bindings[5];
        TextView mustResultTv = (TextView) bindings[9];
        EditText mustTimeEt = (EditText) bindings[7];
        RelativeLayout mustTopAny = (RelativeLayout) bindings[1];
        TextView time = (TextView) bindings[6];
        TextView tvResultText = (TextView) bindings[8];
        TextView tvStartTime = (TextView) bindings[4];
        TextView tvTitle = (TextView) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);

        setRootTag(root);
        // The field initializer left mDirtyFlags at -1; this call sets it to 1 and requests a
        // rebind, and the first executeBindings then clears it to 0.
        invalidateAll();

    }


    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }

    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
