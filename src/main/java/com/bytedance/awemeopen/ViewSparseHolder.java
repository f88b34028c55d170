/*
 * A wrapper constructed from a view, which the constructor rejects when null through Kotlin's
 * parameter check.
 */
package com.bytedance.awemeopen;

import android.util.SparseArray;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ViewSparseHolder {
    public static final ViewSparseHolder.Companion Companion = new ViewSparseHolder.Companion();

    public static final class Companion {
    }

    public ViewSparseHolder(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        new SparseArray();
    }
}
