package com.bytedance.awemeopen.apps.framework.framework;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.bytedance.awemeopen.AosController;

/**
 * Base of the SDK's activities: shows layoutRes(), sets the status-bar icon colour from
 * isLightStatusBar(), then calls onBind(). The back key goes to the pages first
 * (AosController.onBackPressed); the activity closes only when none takes it.
 */
public abstract class AosSimpleBaseActivity extends FragmentActivity {

    public abstract int layoutRes();

    public void onBind() {
    }

    public boolean isLightStatusBar() {
        return true;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layoutRes());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = getWindow().getDecorView();
            int flags = decor.getSystemUiVisibility();
            decor.setSystemUiVisibility(isLightStatusBar()
                ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        onBind();
    }

    @Override
    public void onBackPressed() {
        if (!AosController.INSTANCE.onBackPressed(this)) {
            super.onBackPressed();
        }
    }
}
