// Stand-in for SimpleRatingBar's BaseRatingBar (com.willy.ratingbar, JitPack only; the code imports it
// under this package): the star row of the horoscope screen: a plain row that keeps the rating it is given.
package com.ralterix.android.tools.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class BaseRatingBar extends LinearLayout {
    public BaseRatingBar(Context context) { this(context, null); }

    public BaseRatingBar(Context context, AttributeSet attrs) { super(context, attrs); }

    private float rating;

    public void setRating(float rating) { this.rating = rating; }

    public float getRating() { return rating; }
}
