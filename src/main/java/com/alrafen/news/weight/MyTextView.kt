package com.alrafen.news.weight

import android.content.Context
import android.util.AttributeSet

/** The text of the lucky-wheel winners line; scrolls like MarqueeTextView. */
class MyTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : MarqueeTextView(context, attrs)
