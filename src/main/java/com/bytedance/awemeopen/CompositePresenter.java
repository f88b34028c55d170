/*
 * Presenter that passes each lifecycle call on to a list of child presenters. onBind, onSelected,
 * onUnselected and onUnbind each walk the children in insertion order. They call the child's
 * public bind, select, unselect or unbind, so every child still goes through FeedBasePresenter's
 * flag checks and hooks. Children are added with addChild, which ignores duplicates and returns
 * this so calls can be chained.
 */
package com.bytedance.awemeopen;

import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CompositePresenter<Model> extends FeedBasePresenter<Model> {
   public final List<FeedBasePresenter<Model>> children;

   @Override
   public void onBind(Model data) {
      Intrinsics.checkParameterIsNotNull(data, "data");
      Iterator<FeedBasePresenter<Model>> iterator = this.children.iterator();

      while(iterator.hasNext()) {
         FeedBasePresenter<Model> child = iterator.next();
         child.bind(data);
      }

   }

   @Override
   public void onUnselected() {
      Iterator<FeedBasePresenter<Model>> iterator = this.children.iterator();

      while(iterator.hasNext()) {
         FeedBasePresenter<Model> child = iterator.next();
         child.unselect();
      }

   }

   @Override
   public void onSelected() {
      Iterator<FeedBasePresenter<Model>> iterator = this.children.iterator();

      while(iterator.hasNext()) {
         FeedBasePresenter<Model> child = iterator.next();
         child.select();
      }

   }

   @Override
   public void onUnbind() {
      Iterator<FeedBasePresenter<Model>> iterator = this.children.iterator();

      while(iterator.hasNext()) {
         FeedBasePresenter<Model> child = iterator.next();
         child.unbind();
      }

   }

   public final CompositePresenter<Model> addChild(FeedBasePresenter<? super Model> child) {
      Intrinsics.checkParameterIsNotNull(child, "child");
      // contains compares with equals, so a child already in the list is not added again and never
      // receives two bind calls, which FeedBasePresenter would report as already bound.
      if (!this.children.contains(child)) {
         // The cast stores a presenter of a supertype of Model in the Model-typed list; it only
         // ever receives Model values from the loops above.
         this.children.add((FeedBasePresenter<Model>) child);
      }

      return this;
   }

   public CompositePresenter(View rootView) {
      super(rootView);
      Intrinsics.checkParameterIsNotNull(rootView, "rootView");
      // The list starts empty; a composite with no children turns every lifecycle call into a
      // no-op.
      this.children = new ArrayList<>();
   }
}
