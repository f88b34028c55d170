/*
 * Base for a pager page holder that tracks whether it is bound to a model and whether it is
 * selected, and forwards those changes to hooks subclasses can override. bind stores the model and
 * calls onBindItem. select calls onCreate once while bound, and unselect calls onUnselect. unbind
 * first unselects, then calls onUnbind and drops the model. Calls made out of order throw in local
 * test or debug builds. In other builds they are reported, and the call then goes ahead.
 */
package com.bytedance.awemeopen;

import android.view.View;

import com.bytedance.awemeopen.infra.base.env.AoEnv;
import com.bytedance.awemeopen.infra.base.npth.AoExceptionReporter;
import com.bytedance.awemeopen.infra.base.npth.ErrorPriority;

import kotlin.jvm.internal.Intrinsics;

public abstract class PagerItemViewHolder<Model> {
    public final View itemView;
    public boolean isBound;
    public boolean isSelected;
    public Model model;

    public PagerItemViewHolder(View view) {
        Intrinsics.checkNotNullParameter(view, "itemView");
        this.itemView = view;
    }

    public final View getItemView() {
        return this.itemView;
    }

    public final void bind(Model model, int position) {
        // In other builds a second bind is reported at priority p1. The new model then replaces
        // the old one without onUnbind running for it.
        if (this.isBound) {
            String simpleName = getClass().getSimpleName();
            String stringBuilder = simpleName + " already bind!";
            if (AoEnv.isLocalTestOrDebug()) {
                throw new RuntimeException(stringBuilder);
            }
            AoExceptionReporter.INSTANCE.report(ErrorPriority.p1, "AosPagerItemViewHolder", "", stringBuilder, new Throwable());
        }
        this.isBound = true;
        this.model = model;
        onBindItem(model, position);
    }

    public final void unbind() {
        if (!this.isBound) {
            String simpleName = getClass().getSimpleName();
            String stringBuilder = simpleName + " must bind before unbind!";
            if (AoEnv.isLocalTestOrDebug()) {
                throw new RuntimeException(stringBuilder);
            }
            AoExceptionReporter.INSTANCE.report(ErrorPriority.p1, "AosPagerItemViewHolder", "", stringBuilder, new Throwable());
        }
        // Unselect runs first, so onUnselect still sees the holder bound. The model is cleared
        // only after onUnbind, so that hook can still read it.
        unselect();
        this.isBound = false;
        onUnbind();
        this.model = null;
    }

    public void onCreate() {
    }

    /** Selects the page once: onCreate runs as its onSelected, the pair of unselect's onUnselect. */
    public final void select() {
        // Unbound or already selected holders ignore the call, so repeated selects run onCreate
        // only once.
        if (this.isBound && !this.isSelected) {
            this.isSelected = true;
            onCreate();
        }
    }

    public abstract void onBindItem(Model model, int position);

    public void onUnbind() {
    }

    public void onUnselect() {
    }

    public final void unselect() {
        if (!this.isBound) {
            String simpleName = getClass().getSimpleName();
            String stringBuilder = simpleName + " must bind before unSelected!";
            if (AoEnv.isLocalTestOrDebug()) {
                throw new RuntimeException(stringBuilder);
            }
            AoExceptionReporter.INSTANCE.report(ErrorPriority.p1, "AosPagerItemViewHolder", "", stringBuilder, new Throwable());
        }
        // Only a selected holder gets onUnselect, so a second unselect does nothing more.
        if (this.isSelected) {
            this.isSelected = false;
            onUnselect();
        }
    }
}
