// Stand-in for SimpleRatingBar's BaseRatingBar (com.willy.ratingbar, JitPack only; the code imports it
// under this package): the star rows of the horoscope screen: Android's own RatingBar as an indicator, which
// shows the rating it is given as stars out of five.
package com.ralterix.android.tools.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

public class BaseRatingBar extends RatingBar {
    public BaseRatingBar(Context context) { this(context, null); }

    public BaseRatingBar(Context context, AttributeSet attrs) { super(context, attrs, android.R.attr.ratingBarStyleIndicator); }
}
