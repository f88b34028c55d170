/*
 * Dialog that, each time it is shown, fills the screen, makes the status bar translucent and dims
 * what lies behind it by half, then shows normally.
 */
package com.alrafen.news.weight;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.alrafen.news.R;

import kotlin.jvm.internal.Intrinsics;

public final class CustomDialog extends Dialog {
    public final float dimAmount = 0.5f;
    public final boolean translucentStatus = true;

    public CustomDialog(Context context) {
        super(context, R.style.customDialogStyle);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public final void show() {
        Window window = getWindow();
        if (window != null) {
            // MATCH_PARENT both ways, so the window fills the screen; this is reapplied on every
            // show().
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // translucentStatus is a final true, so the flag is always added.
            if (translucentStatus) {
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
            // 0.5 dims the content behind halfway between none (0) and fully black (1).
            window.setDimAmount(dimAmount);
        }
        super.show();
    }
}
