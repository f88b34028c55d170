/*
 * Full-screen lock shown when teenage mode stops use of the app. It explains why with a message
 * chosen by the "type" intent extra and offers a field for the guardian's password. The activity
 * is passed to TeenageLockController.bind during setup and removes itself from the mode manager's
 * listeners when destroyed, while onReset closes it with a notice.
 */
package com.alrafen.news.teenage;

import android.widget.TextView;

import com.alrafen.news.R;
import com.alrafen.news.ad.base.AdBaseActivity;
import com.alrafen.news.databinding.ActivityTeenageLockScreenBinding;
import com.alrafen.news.ui.base.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;
import unnamed.MultiTextWatcher;
import unnamed.ToastUtils3;
import unnamed.VisibilityCallback;

public final class TeenageLockScreenActivity extends AdBaseActivity<BaseViewModel<?>, ActivityTeenageLockScreenBinding> implements VisibilityCallback {

    /**
     * Intent value for the daily-limit case; a missing "type" extra also falls back to it.
     */
    public static final int TYPE_DEFAULT = 0;

    @Override
    public final void onVisibilityChanged(boolean visible) {
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_teenage_lock_screen;
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void initView() {
        com.gyf.immersionbar.ImmersionBar bar = com.gyf.immersionbar.ImmersionBar.with(this);
        bar.statusBarDarkFont(true);
        bar.init();
        int intExtra = getIntent().getIntExtra("type", TYPE_DEFAULT);
        // Type 0 shows the message that 40 minutes of cumulative viewing used up today's
        // allowance; any other value, such as 1, shows the message that the current time falls in
        // a blocked period.
        getDataBinding().descText.setText(intExtra == TYPE_DEFAULT ? "您已累计观看40分钟，今日无法继续使用。如需继续使用，可由监护人输入密码。请合理安排时间。" : "您现在正在禁止使用时间段内，无法继续使用。如需继续使用，可由监护人输入密码。请合理安排时间。");
        getDataBinding().inputEdit.requestFocus();
        // The keyboard request is posted 500 ms later so that the field's focus request has taken
        // effect first.
        getDataBinding().inputEdit.postDelayed(() -> ((android.view.inputmethod.InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).showSoftInput(getDataBinding().inputEdit, android.view.inputmethod.InputMethodManager.SHOW_IMPLICIT), 500L);
        TeenageLockController.bind(this);
        TextView inputEdit = getDataBinding().inputEdit;
        Intrinsics.checkNotNullExpressionValue(inputEdit, "mustInputEt");
        inputEdit.addTextChangedListener(new MultiTextWatcher(this, 4));
    }

    /**
     * Left empty so that the back key cannot dismiss the lock screen.
     */
    @Override
    public final void onBackPressed() {
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        TeenageModeManager manager = TeenageLockController.modeManager;
        // Removing this instance keeps the manager from holding on to, and calling back into, a
        // destroyed activity.
        manager.listeners.remove(this);
    }

    @Override
    public final void onReset() {
        // The toast tells the user that the blocked period has ended, and the screen then closes
        // itself.
        ToastUtils3.show("已离开禁止使用时间段");
        finish();
    }
}
