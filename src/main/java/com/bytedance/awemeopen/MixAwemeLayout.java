/*
 * Builds one list row in code, with no XML layout. The row holds a cover image with a duration
 * label over it, a description and a like count. The four child views stay in public fields so a
 * caller can fill them after building. Sizes are given in dp through the inherited dp helper.
 */
package com.bytedance.awemeopen;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.awemeopen.infra.base.image.AoImageView;
import com.bytedance.awemeopen.writtenlayout.IWrittenLayout;

public final class MixAwemeLayout extends IWrittenLayout {

  public final Context context;
  public AoImageView img;
  public TextView desc;
  public TextView time;
  public TextView likeCount;

  /**
   * The second context goes to the superclass; the first is only stored in the context field.
   */
  public MixAwemeLayout(Context context, Context context2) {
    super(context2);
    this.context = context;
  }

  /** Builds the row; img, desc, time and likeCount are set once this returns. */
  public View getView() {
    return build();
  }

  /**
   * One episode row of the mix list, 108dp high: the cover with its duration at the bottom left,
   * then the description (two lines at most) over the like count.
   */
  @Override
  public View createView() {
    Context c = getContext();
    LinearLayout row = new LinearLayout(c);
    // A fixed 108dp height with 8dp vertical padding leaves 92dp of content height for the cover
    // and the text column.
    row.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(108)));
    row.setPadding(dp(16), dp(8), dp(16), dp(8));
    FrameLayout cover = new FrameLayout(c);
    // The cover is a fixed 69dp wide and fills the row's content height.
    row.addView(cover, new LinearLayout.LayoutParams(dp(69), ViewGroup.LayoutParams.MATCH_PARENT));
    img = new AoImageView(c);
    cover.addView(img, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    time = new TextView(c);
    time.setTextColor(Color.WHITE);
    // Text sizes are in sp, since setTextSize(float) uses scaled pixels.
    time.setTextSize(11f);
    // The gravity pins the label to the cover's bottom start corner (bottom-left in left-to-right
    // layouts), inset 4dp by the margins below.
    FrameLayout.LayoutParams timeParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.BOTTOM | android.view.Gravity.START);
    timeParams.setMargins(dp(4), 0, 0, dp(4));
    cover.addView(time, timeParams);
    LinearLayout column = new LinearLayout(c);
    column.setOrientation(LinearLayout.VERTICAL);
    // Zero width with weight 1 gives the column all the width left after the 16dp paddings, the
    // 69dp cover and this 12dp margin.
    LinearLayout.LayoutParams columnParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f);
    columnParams.setMargins(dp(12), 0, 0, 0);
    row.addView(column, columnParams);
    desc = new TextView(c);
    desc.setTextSize(15f);
    desc.setMaxLines(2);
    desc.setEllipsize(TextUtils.TruncateAt.END);
    // Zero height with weight 1 gives the description all the column height the like count does
    // not use, so the count sits at the bottom.
    column.addView(desc, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
    likeCount = new TextView(c);
    likeCount.setTextSize(12f);
    column.addView(likeCount, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return row;
  }
}
