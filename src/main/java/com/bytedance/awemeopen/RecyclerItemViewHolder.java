/*
 * Base view holder that keeps its item model and a bound flag, and checks that every unbind
 * follows a bind. Subclasses fill onBindItem and onUnbindItem. unbind is final, so its check and
 * the flag reset run before onUnbindItem.
 */
package com.bytedance.awemeopen;

import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.awemeopen.infra.base.env.AoEnv;
import com.bytedance.awemeopen.infra.base.npth.AoExceptionReporter;
import com.bytedance.awemeopen.infra.base.npth.ErrorPriority;

public abstract class RecyclerItemViewHolder<Model> extends RecyclerView.ViewHolder {

    public Model model;

    public RecyclerItemViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public final <T extends View> T findViewOf(@IdRes int id) {
        // The cast is unchecked; a wrong target type fails with ClassCastException where the
        // caller assigns the result.
        return (T) itemView.findViewById(id);
    }

    public abstract void onBindItem(Model model, int position);

    /**
     * Checked and then cleared by unbind.
     */
    public boolean bound;

    public final void unbind() {
        // An unbind without a bind throws in local test or debug builds; elsewhere it is reported
        // at priority p1 and unbinding still goes on.
        if (!bound) {
            String msg = getClass().getSimpleName() + " must bind before unbind!";
            if (AoEnv.isLocalTestOrDebug()) {
                throw new RuntimeException(msg);
            } else {
                AoExceptionReporter.INSTANCE.report(ErrorPriority.p1, "AosRecyclerItemViewHolder", "", msg, new Throwable());
            }
        }
        bound = false;
        onUnbindItem();
    }

    public abstract void onUnbindItem();
}
