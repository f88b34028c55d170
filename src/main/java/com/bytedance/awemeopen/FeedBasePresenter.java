/*
 * Base for feed presenters tied to a root view, tracking whether each is bound and selected. The
 * final bind, select, unselect and unbind methods expect bind first, then any mix of select and
 * unselect, then unbind. Each checks the bound flag; on a wrong order it throws in local test or
 * debug builds, and otherwise reports through AoExceptionReporter and carries on. The selected
 * flag makes select and unselect repeat-tolerant, so onSelected and onUnselected fire only on a
 * real change. Subclasses must implement onBind and may override the other hooks.
 */
package com.bytedance.awemeopen;

import android.content.Context;
import android.view.View;

import androidx.annotation.IdRes;

import com.bytedance.awemeopen.infra.base.env.AoEnv;
import com.bytedance.awemeopen.infra.base.npth.AoExceptionReporter;
import com.bytedance.awemeopen.infra.base.npth.ErrorPriority;

import kotlin.jvm.internal.Intrinsics;

public abstract class FeedBasePresenter<Model> {
   public final View rootView;
   public boolean bound;
   public boolean selected;

   public final Context getContext() {
      Context context = this.rootView.getContext();
      Intrinsics.checkExpressionValueIsNotNull(context, "rootView.context");
      return context;
   }

   public final View getRootView() {
      return this.rootView;
   }

   public final void select() {
      if (!this.bound) {
         // Outside debug builds execution continues after the report, so onSelected still runs on
         // an unbound presenter.
         String message = this.getClass().getSimpleName() + " must bind before selected!";
         if (AoEnv.isLocalTestOrDebug()) {
            throw new RuntimeException(message);
         }

         AoExceptionReporter.INSTANCE.report(ErrorPriority.p1, "AosFeedBasePresenter", "", message, new Throwable());
      }

      if (!this.selected) {
         this.selected = true;
         this.onSelected();
      }

   }

   public final void unbind() {
      if (!this.bound) {
         String message = this.getClass().getSimpleName() + " must bind before unbind!";
         if (AoEnv.isLocalTestOrDebug()) {
            throw new RuntimeException(message);
         }

         AoExceptionReporter.INSTANCE.report(ErrorPriority.p1, "AosFeedBasePresenter", "", message, new Throwable());
      }

      // Unselecting first makes a selected presenter get onUnselected before onUnbind, always in
      // that order.
      this.unselect();
      this.bound = false;
      this.onUnbind();
   }

   public final void bind(Model data) {
      Intrinsics.checkParameterIsNotNull(data, "data");
      // A second bind without unbind is reported, but outside debug builds onBind runs again with
      // the new data.
      if (this.bound) {
         String message = this.getClass().getSimpleName() + " already bind!";
         if (AoEnv.isLocalTestOrDebug()) {
            throw new RuntimeException(message);
         }

         AoExceptionReporter.INSTANCE.report(ErrorPriority.p1, "AosFeedBasePresenter", "", message, new Throwable());
      }

      // The flag is set before onBind, so a select call made from inside onBind passes the bound
      // check.
      this.bound = true;
      this.onBind(data);
   }

   public abstract void onBind(Model data);

   public void onSelected() {
   }

   public void onUnselected() {
   }

   public void onUnbind() {
   }

   public final void unselect() {
      if (!this.bound) {
         String message = this.getClass().getSimpleName() + " must bind before unSelected!";
         if (AoEnv.isLocalTestOrDebug()) {
            throw new RuntimeException(message);
         }

         AoExceptionReporter.INSTANCE.report(ErrorPriority.p1, "AosFeedBasePresenter", "", message, new Throwable());
      }

      if (this.selected) {
         this.selected = false;
         this.onUnselected();
      }

   }

   /**
    * Unchecked cast to the caller's type, so a wrong T surfaces as ClassCastException at the call
    * site. A missing id fails the not-null check with IllegalStateException.
    */
   public final <T extends View> T findView(@IdRes int id) {
      View view = this.rootView.findViewById(id);
      Intrinsics.checkExpressionValueIsNotNull(view, "rootView.findViewById(id)");
      return (T)view;
   }

   /**
    * The view is stored once; getContext reads its context on every call.
    */
   public FeedBasePresenter(View rootView) {
      super();
      Intrinsics.checkParameterIsNotNull(rootView, "rootView");
      this.rootView = rootView;
   }
}
