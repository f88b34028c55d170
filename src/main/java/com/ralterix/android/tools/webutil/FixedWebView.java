/*
 * A WebView subclass with no extra behaviour; both constructors forward to the matching WebView
 * constructors.
 */
package com.ralterix.android.tools.webutil;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public final class FixedWebView extends WebView {
    public FixedWebView(final Context context) {
        super(context);
    }

    public FixedWebView(final Context context, final AttributeSet attrs) {

        super(context, attrs);
    }

}
