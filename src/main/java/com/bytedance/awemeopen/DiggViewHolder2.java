/*
 * Renders a like control for a feed item and ties it to a DiggEvent and a FlagViewModel.
 * createView inflates the layout. bindData reads from getRootView, so it must run after createView
 * to look up the container, icon and count views. A click on the container pushes Unit into the
 * event's state. The model's loading value picks the liked or unliked icon, and its duration value
 * becomes the count text.
 */
package com.bytedance.awemeopen;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class DiggViewHolder2 extends BaseElementView<DiggEvent, FlagViewModel> {

  /**
   * Drawable shown when the loading value is true; unlikedResId is shown when it is false.
   */
  public final int likedResId;

  public final int unlikedResId;

  public ImageView diggImageView;

  public FrameLayout diggContainer;

  public TextView diggCount;

  public DiggViewHolder2(
      Context context,
      DiggEvent event,
      FlagViewModel model,
      int likedResId,
      int unlikedResId) {
    super(context, event, model);
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(event, "event");
    Intrinsics.checkNotNullParameter(model, "model");
    this.likedResId = likedResId;
    this.unlikedResId = unlikedResId;
  }

  @Override
  public View createView(ViewGroup parentView) {
    Intrinsics.checkNotNullParameter(parentView, "parentView");
    // Inflated with attachToRoot false, so the view is returned unattached and parentView only
    // supplies its layout parameters.
    View view =
        LayoutInflater.from(parentView.getContext())
            .inflate(
                R.layout.aos_common_feed_layout_video_digg_no_animation, parentView, false);
    Intrinsics.checkNotNullExpressionValue(view, "LayoutInflater.from(pare\u2026ation, parentView, false)");
    return view;
  }

  @Override
  public void bindData() {
    View findViewById = getRootView().findViewById(R.id.digg_container);
    Intrinsics.checkNotNullExpressionValue(findViewById, "rootView.findViewById<Fr\u2026out>(R.id.digg_container)");
    this.diggContainer = (FrameLayout) findViewById;
    View findViewById2 = getRootView().findViewById(R.id.digg);
    Intrinsics.checkNotNullExpressionValue(findViewById2, "rootView.findViewById<ImageView>(R.id.digg)");
    this.diggImageView = (ImageView) findViewById2;
    View findViewById3 = getRootView().findViewById(R.id.digg_count);
    Intrinsics.checkNotNullExpressionValue(findViewById3, "rootView.findViewById<TextView>(R.id.digg_count)");
    this.diggCount = (TextView) findViewById3;
    // These guards throw only on an unset field. Here and in the observers below, the fields are
    // assigned before they are read, because the observers are registered after the lookups.
    FrameLayout container = this.diggContainer;
    if (container == null) {
      Intrinsics.throwUninitializedPropertyAccessException("diggContainer");
      throw null;
    }
    // Unit carries no data, so writing it only signals whoever observes the event's state.
    container.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        ((DiggEvent) DiggViewHolder2.this.event).state.setValue(Unit.INSTANCE);
      }
    });
    ((FlagViewModel) model).enabled.observe(NoOpObserver.INSTANCE);
    ((FlagViewModel) model).loading.observe(new Observer() {
      @Override
      public void onChanged(Object obj) {
        Boolean it = (Boolean) obj;
          ImageView imageView = diggImageView;
          if (imageView != null) {
            Intrinsics.checkNotNullExpressionValue(it, "it");
            // True selects likedResId and false selects unlikedResId; the preceding check rejects
            // a null value.
            imageView.setImageResource(it ?
                likedResId
                : unlikedResId);
          } else {
            Intrinsics.throwUninitializedPropertyAccessException("diggImageView");
            throw null;
          }
      }
    });
    ((FlagViewModel) model).duration.observe(new Observer() {
      @Override
      public void onChanged(Object obj) {
        Long it = (Long) obj;
        TextView textView = diggCount;
        if (textView != null) {
          Intrinsics.checkNotNullExpressionValue(it, "it");
          // The long value is formatted into the count text by ViewUtils2.
          ViewUtils2.INSTANCE.setCountText(textView, it.longValue());
        } else {
          Intrinsics.throwUninitializedPropertyAccessException("diggCount");
          throw null;
        }
      }
    });
  }

}
