/*
 * Span that draws its text at a fixed size and color and hands each click to a supplied callback.
 */
package com.bytedance.awemeopen;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class ClickableTextSpan extends ClickableSpan {

  public final float textSize;
  public final int textColor;
  public final Function1 onClickListener;

  public ClickableTextSpan(float textSize, int textColor,
      Function1 onClickListener) {
    Intrinsics.checkNotNullParameter(onClickListener, "onClickListener");
    this.textSize = textSize;
    this.textColor = textColor;
    this.onClickListener = onClickListener;
  }

  @Override
  public void onClick(View widget) {
    Intrinsics.checkNotNullParameter(widget, "widget");
    // The clicked view is the callback's only argument, and its return value is ignored.
    onClickListener.invoke(widget);
  }

  @Override
  public void updateDrawState(TextPaint ds) {
    Intrinsics.checkNotNullParameter(ds, "ds");
    // Because super is not called, the default link color and underline of ClickableSpan are not
    // applied; only this size and color are.
    ds.setTextSize(textSize);
    ds.setColor(textColor);
  }

}
