package com.bytedance.awemeopen;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bytedance.awemeopen.apps.framework.feed.mix.MixAwemeListViewHolder$Companion$new$item$1$createView$1;
import com.bytedance.awemeopen.infra.base.image.AoImageView;
import com.bytedance.awemeopen.writtenlayout.IWrittenLayout;

import kotlin.jvm.internal.Intrinsics;

public final class MixAwemeLayout extends IWrittenLayout {

  public final Context context;
  public AoImageView coverImage;
  public TextView titleView;
  public TextView subtitleView;
  public TextView countView;

  public MixAwemeLayout(Context context, Context context2) {
    super(context2);
    this.context = context;
  }

  @Override
  public View createView() {
    ViewGroup.LayoutParams params = withHeight(IWrittenLayout.newLayoutParams(this, null, 1, null), 108.0F);
    MixAwemeListViewHolder$Companion$new$item$1$createView$1 init = new MixAwemeListViewHolder$Companion$new$item$1$createView$1(this);
    Intrinsics.checkNotNullParameter(params, "lparams");

    return createLayout((Integer) null, 0, params, init);
  }
}
