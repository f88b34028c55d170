// Stand-in for SimpleRatingBar's BaseRatingBar (com.willy.ratingbar, JitPack only; the code imports it
// under this package): the star row of the horoscope screen. The code only looks it up, so it is a plain row.
package com.ralterix.android.tools.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class BaseRatingBar extends LinearLayout {
    public BaseRatingBar(Context context) { this(context, null); }

    public BaseRatingBar(Context context, AttributeSet attrs) { super(context, attrs); }
}
