/*
 * Base for presenters that each drive one root view and can sit in a tree under
 * CompositeViewHolder parents. bind and unBind must alternate, starting with bind. Each one flips
 * the isBind flag and then calls the subclass hook. An out-of-order call throws in local test or
 * debug builds, but elsewhere it is only reported and the hook still runs. findOtherPresenter lets
 * one presenter reach another in the same tree by its class.
 */
package com.bytedance.awemeopen;

import android.content.Context;
import android.view.View;

import androidx.annotation.IdRes;

import com.bytedance.awemeopen.infra.base.env.AoEnv;
import com.bytedance.awemeopen.infra.base.npth.AoExceptionReporter;
import com.bytedance.awemeopen.infra.base.npth.ErrorPriority;

import kotlin.jvm.internal.Intrinsics;

public abstract class BasePresenter3<Model> {
    private CompositeViewHolder<Model> parent;
    private final View rootView;
    private boolean isBind;
    public static final Companion Companion = new Companion();
    private static final String TAG = "AosBasePresenter";

    /**
     * Searches the holder's children depth-first. Composite children are searched recursively but
     * never returned themselves. A leaf matches only when its runtime class equals clazz exactly,
     * so subclasses are not found. The first match in child order wins.
     */
    private final <T> BasePresenter3<Model> findPresenter(CompositeViewHolder<Model> presenter, Class<T> clazz) {
        if (presenter != null) {
            for (BasePresenter3 subPresenter : presenter.children) {
                if (subPresenter instanceof CompositeViewHolder) {
                    BasePresenter3 found = subPresenter.findPresenter((CompositeViewHolder) subPresenter, clazz);
                    if (found != null) {
                        return found;
                    }
                } else if (Intrinsics.areEqual(clazz, subPresenter.getClass())) {
                    return subPresenter;
                }
            }
        }

        return null;
    }

    public abstract void onBind(Model model);

    public final void bind(Model data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // Outside debug builds, a duplicate bind is reported at priority p1 and onBind still runs
        // on the new data.
        if (this.isBind ) {
            String message = this.getClass().getSimpleName() + " already bind!";
            if (AoEnv.isLocalTestOrDebug()) {
                throw new RuntimeException(message);
            }
            AoExceptionReporter.INSTANCE.report(ErrorPriority.p1, TAG, "", message, new Throwable());
        }

        // The flag is set before onBind, so a bind call made from inside onBind already counts as
        // a duplicate.
        this.isBind = true;
        this.onBind(data);
    }

    public abstract void onUnBind();

    public final void unBind() {
        // Calling unBind before bind is reported the same way, and onUnBind still runs.
        if (!this.isBind ) {
            String message = this.getClass().getSimpleName() + " must bind before unbind!";
            if (AoEnv.isLocalTestOrDebug()) {
                throw new RuntimeException(message);
            }
            AoExceptionReporter.INSTANCE.report(ErrorPriority.p1, TAG, "", message, new Throwable());
        }

        this.isBind = false;
        this.onUnBind();
    }

    public final View getRootView() {
        return this.rootView;
    }

    public final Context getContext() {
        Context context = this.rootView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "rootView.context");
        return context;
    }

    public final <T extends View> T findViewById(@IdRes int id) {
        View view = this.rootView.findViewById(id);
        // A missing id fails through Kotlin's null check instead of returning null. The cast to T
        // is unchecked, so a wrong type surfaces as a ClassCastException where the caller assigns
        // the result.
        Intrinsics.checkNotNullExpressionValue(view, "rootView.findViewById(id)");
        return (T) view;
    }

    public final CompositeViewHolder<Model> getParent() {
        return this.parent;
    }

    public final void setParent(CompositeViewHolder<Model> parent) {
        this.parent = parent;
    }

    public final <T extends BasePresenter3<?>> T findOtherPresenter(Class<T> clazz) {
        Intrinsics.checkNotNullParameter(clazz, "clazz");
        CompositeViewHolder root = this.parent;

        // Climbs the parent links to the topmost holder. With no parent, root stays null.
        while (true) {
            if ((root != null? root.getParent() : null) == null) {
                break;
            }

            root = root.getParent();
        }

        BasePresenter3 found;
        // A presenter without a parent can search only below itself, and only if it is a
        // composite. A plain leaf with no parent always gets null.
        if (root == null) {
            if (!(this instanceof CompositeViewHolder)) {
                found = null;
            } else {
                found = this.findPresenter((CompositeViewHolder)this, clazz);
                if (!(found instanceof BasePresenter3)) {
                    found = null;
                }
            }
        } else {
            found = this.findPresenter(root, clazz);
            if (!(found instanceof BasePresenter3)) {
                found = null;
            }
        }

        // The cast is unchecked, and the result is null when nothing matched.
        return (T) found;
    }

    public BasePresenter3(View rootView) {
        Intrinsics.checkNotNullParameter(rootView, "rootView");
        this.rootView = rootView;
    }

    public static final class Companion {
    }
}
