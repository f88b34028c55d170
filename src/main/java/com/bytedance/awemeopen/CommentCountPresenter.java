/*
 * Inflates a comment-count widget and wires it to its event and its view model. createView
 * inflates the layout without attaching it to the parent. bindData then looks up the container,
 * icon and text switcher, and gives the switcher a factory for its text views. It makes container
 * clicks animate the icon and emit Unit on the event's observable, and it subscribes to the
 * model's positionLiveData so that each Long delivered is formatted and shown. bindData must run
 * after the root view exists, because every lookup goes through getRootView.
 */
package com.bytedance.awemeopen;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.lifecycle.Observer;

import common.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class CommentCountPresenter extends BaseElementView<CommentCountEvent, PositionViewModel> {
   public FrameLayout commentContainer;
   public ImageView commentImage;
   public TextSwitcher commentCountContainer;

   @Override
   public View createView(ViewGroup parentView) {
      Intrinsics.checkParameterIsNotNull(parentView, "parentView");
      // attachToRoot is false, so the inflated layout itself is returned and the caller adds it;
      // passing true would return parentView instead.
      View view = LayoutInflater.from(parentView.getContext()).inflate(R.layout.aos_common_feed_layout_video_comment_count, parentView, false);
      Intrinsics.checkExpressionValueIsNotNull(view, "LayoutInflater.from(pare…count, parentView, false)");
      return view;
   }

   @Override
   public void bindData() {
      // Each lookup result is checked for null before the cast, so a layout without one of these
      // ids fails here with IllegalStateException rather than later.
      View view = this.getRootView().findViewById(R.id.comment_container);
      Intrinsics.checkExpressionValueIsNotNull(view, "rootView.findViewById<Fr…>(R.id.comment_container)");
      this.commentContainer = (FrameLayout)view;
      view = this.getRootView().findViewById(R.id.comment_image);
      Intrinsics.checkExpressionValueIsNotNull(view, "rootView.findViewById<Im…View>(R.id.comment_image)");
      this.commentImage = (ImageView)view;
      view = this.getRootView().findViewById(R.id.comment_count_container);
      Intrinsics.checkExpressionValueIsNotNull(view, "rootView.findViewById<Te….comment_count_container)");
      this.commentCountContainer = (TextSwitcher)view;
      // A TextSwitcher asks its factory for two child TextViews. Both get centred 12sp white text,
      // so the old and new counts look identical as they swap.
      this.commentCountContainer.setFactory(new ViewSwitcher.ViewFactory() {
         @Override
         public final TextView makeView() {
            TextView textView = new TextView(CommentCountPresenter.this.context);
            textView.setGravity(Gravity.CENTER_HORIZONTAL);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0F);
            textView.setTextColor(textView.getResources().getColor(R.color.aos_white));
            return textView;
         }
      });
      // The field is checked like a Kotlin lateinit property.
      // throwUninitializedPropertyAccessException always throws, so the throw null after it is
      // never reached.
      View container = this.commentContainer;
      if (container == null) {
         Intrinsics.throwUninitializedPropertyAccessException("commentContainer");
         throw null;
      }

      // Each click that reaches onDebouncedClick first animates the icon and then sets Unit on the
      // event's observable, so observers of the event learn of the tap.
      container.setOnClickListener(new DebouncedClickListener() {
         @Override
         public void onDebouncedClick(View view) {
            ImageView image = CommentCountPresenter.this.commentImage;
            if (image == null) {
               Intrinsics.throwUninitializedPropertyAccessException("commentImage");
               throw null;
            }

            AppUtils.playClickAnimation(image);
            ((CommentCountEvent)CommentCountPresenter.this.event).events.setValue(Unit.INSTANCE);
         }
      });
      PositionViewModel viewModel = this.model;
      // This is a raw Observer, so values arrive as Object and are cast to Long; a value of any
      // other type fails with ClassCastException.
      Observer countObserver = new Observer() {
         @Override
         public void onChanged(Object value) {
            Long count = (Long)value;
            TextSwitcher switcher = CommentCountPresenter.this.commentCountContainer;
            if (switcher == null) {
               Intrinsics.throwUninitializedPropertyAccessException("commentCountContainer");
               throw null;
            }

            // A null Long throws IllegalStateException here, before the unboxing on the next line.
            Intrinsics.checkExpressionValueIsNotNull(count, "");
            long longValue = count;
            Intrinsics.checkParameterIsNotNull(switcher, "$this$displayCount");
            // TextFormatter turns the number into display text. setText on the switcher puts it on
            // the hidden child and shows that child, so the counts alternate between the two
            // factory views.
            switcher.setText(TextFormatter.formatter.formatCount(longValue));
         }
      };
      // The getClass() result is unused; the call only makes a null model fail with
      // NullPointerException before observe is reached.
      viewModel.getClass();
      viewModel.positionLiveData.observe(countObserver);
   }

   /**
    * The superclass receives all three arguments before the null checks below run.
    */
   public CommentCountPresenter(Context context, CommentCountEvent event, PositionViewModel model) {
      super(context, event, model);
      Intrinsics.checkParameterIsNotNull(context, "context");
      Intrinsics.checkParameterIsNotNull(event, "event");
      Intrinsics.checkParameterIsNotNull(model, "model");
   }
}
