/*
 * Shows the activity_hot_shake layout and, when the view is set up, places one new
 * HotShakeFragment into its fl_content container with a false isDark flag in its arguments;
 * initData does nothing.
 */
package com.alrafen.news.ui.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.jallenia.news.ui.viewModel.ChannelMagementModel;
import com.alrafen.news.R;
import com.alrafen.news.ad.base.BaseActivity;
import com.alrafen.news.databinding.ActivityHotShakeBinding;
import com.alrafen.news.ui.tab.HotShakeFragment;

public final class HotShakeActivity extends BaseActivity<ChannelMagementModel, ActivityHotShakeBinding> {
    @Override
    public final void initData() {
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_hot_shake;
    }

    @Override
    public final void initView() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        HotShakeFragment hotFragment = new HotShakeFragment();
        Bundle bundle = new Bundle();
        // The bundle is attached before the add, so the fragment already holds its arguments when
        // the transaction runs.
        bundle.putBoolean("isDark", false);
        hotFragment.setArguments(bundle);
        transaction.add(R.id.fl_content, hotFragment).commit();
    }
}
