/*
 * Full-screen DialogFragment base that shows a layout and hands the inflated view to initView for
 * setup. onCreate picks a no-title full-screen style and pins font scale to 1, onCreateView
 * inflates layoutResId (or a layout id stored in the arguments), onViewCreated sets up the status
 * bar with ImmersionBar and then calls initView, and onStart stretches the window over the screen.
 * The lifecycle, show and dismiss methods are final, so subclasses customize only through the
 * layout id and initView. Showing and dismissing both commit in a way that tolerates state loss.
 */
package com.alrafen.news.dialog;

import android.app.Dialog;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.gyf.immersionbar.ImmersionBar;
import com.alrafen.news.R;

import java.lang.reflect.Field;

import unnamed.BackKeyListener;
import kotlin.jvm.internal.Intrinsics;

/**
 * Description:DialogFragment封装，继承和子类都可用
 */
public class QQClearDialog extends DialogFragment {

    //<editor-fold>一些参数配置
    /**
     * 设置 dialog 进入退出动画，默认开启
     */
    public final boolean animateWindow = true;
    /**
     * Set in onCreateView and passed to initView in onViewCreated; checkNotNull throws there if it
     * is still null.
     */
    public View contentView;

    /**
     * 0 means no layout was given, and onCreateView then looks for an id under ID_LAYOUT_SAVE_KEY
     * in the arguments.
     */
    public int layoutResId;
    //</editor-fold>

    public QQClearDialog() {
    }

    /**
     * A nonzero id here wins over the arguments. A fragment the framework recreates goes through
     * the no-argument constructor, so after recreation only an id kept in the arguments is still
     * available.
     */
    public QQClearDialog(int layoutResId) {
        this.layoutResId = layoutResId;
    }

    /**
     * 初始化View
     * 在onViewCreated中调用
     *
     * @param view 同 onViewCreated
     */
    public void initView(View view) {
    }

    /**
     * Routed to dismissAllowingStateLoss, so dismissing after the host has saved its state does
     * not throw as a plain dismiss commit would.
     */
    @Override
    public final void dismiss() {
        super.dismissAllowingStateLoss();
    }

    @Override
    public final void dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.Dialog_FullScreen);

        // 屏蔽字体大小
        Resources resources = getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
        Configuration config = resources.getConfiguration();
        Intrinsics.checkNotNullExpressionValue(config, "getConfiguration(...)");
        // Resets any system font scale other than 1 (for example 1.3) to 1 so text keeps its
        // designed size; updateConfiguration changes the context's Resources object in place
        // rather than a copy.
        if (config.fontScale != 1) {
            config.fontScale = 1f;
            resources.updateConfiguration(config, resources.getDisplayMetrics());
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Intrinsics.checkNotNullExpressionValue(dialog, "onCreateDialog(...)");
        dialog.setOnKeyListener(new BackKeyListener(this));
        return dialog;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        contentView = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView == null) {
            // getInt returns 0 for a missing key, so savedLayoutId is null only when there are no
            // arguments, and arguments without the key leave layoutResId at 0.
            if (layoutResId == 0) {
                BaseBundle arguments = getArguments();
                Integer savedLayoutId = null;
                if (arguments != null) {
                    savedLayoutId = arguments.getInt("ID_LAYOUT_SAVE_KEY", 0);
                }
                if (savedLayoutId != null) {
                    layoutResId = savedLayoutId;
                }
            }
            // If layoutResId is still 0, nothing is inflated and null is returned. attachToRoot is
            // false because the fragment manager adds the view itself.
            if (layoutResId != 0) {
                contentView = inflater.inflate(layoutResId, container, false);
            }
        }
        return contentView;
    }

    @Override
    public final void onStart() {
        super.onStart();
        final Dialog dialog = getDialog();
        Window window = null;

        if (dialog != null) {
            window = dialog.getWindow();
        }


        if (window != null) {
            // Zero decor padding and a transparent background let the content reach the screen
            // edges instead of sitting inside the platform dialog frame.
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.gravity = Gravity.TOP;
            // animateWindow is final and true, so the platform input-method animation is always
            // used.
            lp.windowAnimations = animateWindow ? android.R.style.Animation_InputMethod : -1;

            // The window exists only once the dialog is created, which is why this runs in
            // onStart; setAttributes applies the edited params.
            window.setAttributes(lp);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // init immersion bar settings
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.getBarParams().statusBarDarkFont = true;
        int color = ContextCompat.getColor(requireActivity(), android.R.color.transparent);
        immersionBar.getBarParams().statusBarColor = color;
        immersionBar.init();

        // init all sub views
        Intrinsics.checkNotNull(contentView);
        initView(contentView);
    }

    /**
     * 通过反射重置显示状态后以 commitAllowingStateLoss 提交
     */
    @Override
    public final void show(FragmentManager manager, String tag) {
        Intrinsics.checkNotNullParameter(manager, "manager");

        // Sets the private DialogFragment flags mDismissed and mShownByMe by reflection, the state
        // the base show would set, then adds the fragment with commitAllowingStateLoss so showing
        // after state was saved does not throw. If a field is not found, the stack trace is
        // printed and the dialog is still added.
        try {
            Field dismissedField = DialogFragment.class.getDeclaredField("mDismissed");
            dismissedField.setAccessible(true);
            dismissedField.set(this, Boolean.valueOf(false));
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        try {
            Field shownByMeField = DialogFragment.class.getDeclaredField("mShownByMe");
            shownByMeField.setAccessible(true);
            shownByMeField.set(this, Boolean.valueOf(true));
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        FragmentTransaction transaction = manager.beginTransaction();
        Intrinsics.checkNotNullExpressionValue(transaction, "beginTransaction(...)");
        transaction.add(this, tag);
        transaction.commitAllowingStateLoss();
    }

    @Override
    public final int show(FragmentTransaction transaction, String tag) {
        Intrinsics.checkNotNullParameter(transaction, "transaction");
        return super.show(transaction, tag);
    }

    @Override
    public final void showNow(FragmentManager manager, String tag) {
        Intrinsics.checkNotNullParameter(manager, "manager");
        super.showNow(manager, tag);
    }

}
