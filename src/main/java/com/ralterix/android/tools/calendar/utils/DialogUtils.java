/*
 * Builds and shows the usage-access explanation dialog for an activity. Its cancel button only
 * dismisses the dialog, while confirm dismisses it and then runs onGranted. Both buttons are wired
 * through ViewClick.click with a 2000 ms argument. Touches outside the dialog do not close it.
 */
package com.ralterix.android.tools.calendar.utils;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import unnamed.DialogShowAnimListener;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ViewClick;
import kotlin.jvm.functions.Function0;

public final class DialogUtils {
    
    public static void showAppUsagePermissionDialog(@org.jetbrains.annotations.NotNull
    FragmentActivity context, @org.jetbrains.annotations.NotNull
    Function0 onGranted) {
        Intrinsics.checkNotNullParameter(context, "context");
        int dialogLayoutId = com.ralterix.android.tools.calendar.R.layout.dialog_app_usage_permission;
        // The dialog takes this module's NewADDialogStyle theme rather than the default dialog
        // theme.
        final Dialog dialog = new Dialog(context, com.ralterix.android.tools.calendar.R.style.NewADDialogStyle);
        View view = LayoutInflater.from(context).inflate(dialogLayoutId, null);
        // Find view reference
        final View buttonCancle = view.findViewById(com.ralterix.android.tools.calendar.R.id.must_cancel_any);
        final View buttonConfirm = view.findViewById(com.ralterix.android.tools.calendar.R.id.must_confirm_any);
        // A button missing from the layout is simply left unwired instead of causing a crash.
        if (buttonCancle != null) {
            ViewClick.click(buttonCancle, 2000L, v -> {
                dialog.dismiss();
                return kotlin.Unit.INSTANCE;
            });
        }
        if (buttonConfirm != null) {
            ViewClick.click(buttonConfirm, 2000L, v -> {
                dialog.dismiss();
                // Dismissing first means the dialog is already closed when onGranted runs, for
                // example when it opens the settings screen.
                onGranted.invoke();
                return kotlin.Unit.INSTANCE;
            });
        }
        dialog.setContentView(view);
        // The on-show listener is created with 0 and the dialog itself, so its work starts only
        // once the dialog is displayed.
        dialog.setOnShowListener(new DialogShowAnimListener(0, dialog));
        // Only outside touches are blocked. The back key can still cancel the dialog, since the
        // dialog stays cancelable.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }
}
