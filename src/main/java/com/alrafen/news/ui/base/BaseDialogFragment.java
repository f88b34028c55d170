/*
 * Inflates a subclass-chosen layout into an untitled dialog that outside taps cannot cancel, then
 * styles its window once the view exists. Both show overloads first ask isRepeatShow, whose last
 * tag and time sit in static fields shared by every subclass, and skip the show when the same tag
 * comes again within 500 ms. The lifecycle overrides are final, so subclasses shape the dialog
 * only through getLayoutId.
 */
package com.alrafen.news.ui.base;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alrafen.news.R;

import java.util.Objects;

import unnamed.Logger;

public abstract class BaseDialogFragment extends AppCompatDialogFragment {
    /**
     * Only the latest attempt is kept, so tags A, B, A in quick succession are never repeats,
     * since each call compares only with the one just before it.
     */
    public static String lastTag = null;
    public static long lastShowTime = 0L;//上次显示dialog的时间(uptimeMillis)

    public abstract int getLayoutId();

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @NonNull
    @Override
    public final Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        final Dialog mDialog = super.onCreateDialog(savedInstanceState);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setCanceledOnTouchOutside(false);

        return mDialog;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // getDialog is null when the fragment is used embedded rather than as a dialog, and window
        // styling is then skipped.
        final Dialog dialog = getDialog();
        if (dialog != null) {
            final Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setWindowAnimations(R.style.CustomDialogFragmentAnimation);
                // Full width and content height; the transparent background leaves the layout's
                // own shape as the visible frame.
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                WindowManager.LayoutParams windowParams = window.getAttributes();
                windowParams.gravity = Gravity.NO_GRAVITY;
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void show(@NonNull FragmentManager manager, @Nullable String tag) {
        try {
            if (!isRepeatShow(tag)) {
                super.show(manager, tag);
            }
        } catch (IllegalStateException e) {
            Logger.e(Log.getStackTraceString(e));
            FragmentTransaction ft = manager.beginTransaction();
            ft.add(this, tag);
            ft.commitAllowingStateLoss();
        }
    }

    @Override
    public final int show(@NonNull FragmentTransaction transaction, @Nullable String tag) {
        // -1 replaces the back stack id that super.show returns when the show is suppressed.
        return (isRepeatShow(tag)) ? -1 : super.show(transaction, tag);
    }

    /**
     * (解决多次重复弹窗问题,一同tag在500毫秒内不会显示两次)
     *
     * @return 是否是重复弹窗
     */
    public final boolean isRepeatShow(String tag) {
        // Example: tag "share" at uptime 1000 stores 1000; again at 1300 gives 300 < 500, a
        // repeat. A null tag also matches a previous null tag.
        boolean isRepeat = false;
        if (Objects.equals(tag, lastTag)) {
            long nowTime = SystemClock.uptimeMillis();
            if (nowTime - lastShowTime < 500) { //500毫秒内不弹出第二次
                isRepeat = true;
            }
        }
        // Refreshed even on a repeat, so calls under 500 ms apart stay suppressed until a 500 ms
        // gap.
        lastTag = tag;
        lastShowTime = SystemClock.uptimeMillis();
        return isRepeat;
    }
}
