/*
 * Keeps a view-id map for six views; its constructor takes the five views already found and
 * forwards them to the base class. The binding holds no variables: executeBindings only clears the
 * dirty flag and setVariable returns true for any id.
 */
package com.alrafen.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alrafen.news.R;
import com.alrafen.news.weight.FixedWebView;

public class ActivityArticleDetailsBindingImpl extends ActivityArticleDetailsBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Defaults to 0 and the constructor does not call invalidateAll, so hasPendingBindings reports
     * false until invalidateAll is called.
     */
    public long dirtyFlags;

    static {
        viewIdMap.put(R.id.rl_top, 1);
        viewIdMap.put(R.id.iv_back, 2);
        viewIdMap.put(R.id.tv_collect, 3);
        viewIdMap.put(R.id.tv_share, 4);
        viewIdMap.put(R.id.web_view, 5);
        viewIdMap.put(R.id.ll_ads, 6);
    }

    public ActivityArticleDetailsBindingImpl(Object obj, View view, ConstraintLayout constraintLayout,
                                             LinearLayout linearLayout, TextView textView, TextView textView2, FixedWebView fixedWebView) {
        super(obj, view, constraintLayout, linearLayout, textView, textView2, fixedWebView);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Marks the binding dirty before asking the base class to schedule a rebind;
        // executeBindings later resets the flag to 0.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
