/*
 * WebView subclass that adds only non-null checks on its constructor arguments and otherwise
 * behaves as a plain WebView.
 */
package com.alrafen.news.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import kotlin.jvm.internal.Intrinsics;

public final class FixedWebView extends WebView {
    public FixedWebView(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }
    public FixedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        // A null attrs throws here, after the WebView itself has been constructed.
        Intrinsics.checkNotNullParameter(attrs, "attrs");
    }
}
