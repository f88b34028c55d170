/*
 * A base bottom-sheet fragment that hands sliding, show state, callback and remove-on-hide
 * handling to a FragmentBottomSheetHelper it owns. show() adds the fragment to the activity's
 * content container, or shows one already registered under the tag, and then marks the helper as
 * showing. onBackPressed and dismissWithAnimation slide the sheet out through the same helper.
 * onCreateView inflates layoutRes(), lets the helper wrap it, and then runs createViewModel,
 * parseArguments, initView and onBind in that order, so the view model exists before views are set
 * up.
 */
package com.bytedance.awemeopen.apps.framework.framework.bottomsheetdialog;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.bytedance.awemeopen.FragmentBottomSheetHelper;
import com.bytedance.awemeopen.ActionCallback2;
import com.bytedance.awemeopen.BottomSheetHeightProvider;
import com.bytedance.awemeopen.ShowAnimationRunnable;
import com.bytedance.awemeopen.apps.framework.framework.AosBaseFragment;

/**
 * 底部弹窗基类
 */
public abstract class AosBottomSheetFragment<VM extends AosBottomSheetViewModel> extends AosBaseFragment<VM> implements
    BottomSheetHeightProvider {

  /**
   * Holds the show state, root layout and fragment reference that every method here reads or
   * writes, so each sheet instance owns one helper.
   */
  private final FragmentBottomSheetHelper infoManager = new FragmentBottomSheetHelper();

  /**
   * onShow
   */
  public void onShow() {

  }

  /**
   * hide
   */
  public void dismissWithAnimation(FragmentActivity activity) {
    infoManager.slideOut(activity, this);
  }

  @CallSuper
  @SuppressLint("RestrictedApi")
  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    AosBottomSheetFragment fragment = this;

    fragment.setFragmentRootView(inflater.inflate(layoutRes(), container, false));

    // The view returned by the helper, not the inflated layout, becomes the fragment's view, so
    // the helper's container wraps the subclass content.
    View contentView = infoManager.attachContent(fragment, fragment.getFragmentRootView(), null);

    // injectViewModel
    fragment.createViewModel();
    // Subclasses receive the saved-instance bundle here, which is null on a first creation.
    fragment.parseArguments(savedInstanceState);
    fragment.initView();
    fragment.onBind();
    return contentView;
  }

  /**
   * onBackPressed
   */
  @Override
  public boolean onBackPressed() {
    // Back is consumed only while the state is 1 (showing), even if the helper has no fragment to
    // slide out; returning false lets the host handle back as usual.
    boolean handled = true;
    // 正在展示时返回键收起弹窗
    if (infoManager.showState == 1) {
      AosBaseFragment fragment = infoManager.fragment;
      if (fragment != null) {
        FragmentActivity activity = fragment.requireActivity();
        infoManager.slideOut(activity, fragment);
      }
    } else {
      handled = false;
    }
    return handled;
  }

  /**
   * 弹窗回调
   */
  public void setBottomSheetCallback(@NonNull ActionCallback2 callback) {
    infoManager.callback = callback;
  }

  /**
   * 点击外部是否移除
   */
  public void setClickOutSideToRemove(boolean isRemoveOnHide) {
    infoManager.removeOnHide = isRemoveOnHide;
  }

  /**
   * 参数解析
   */
  @Override
  public void parseArguments(Bundle bundle) {

  }

  /**
   * 弹窗展示
   */
  @SuppressLint("CommitTransaction")
  public void show(FragmentActivity activity, String tag) {
    // When the state is already 1, no transaction runs, but onShow is still called.
    if (infoManager.showState != 1) {
      FragmentManager fragmentManager = activity.getSupportFragmentManager();
      // 已经添加过则直接显示
      if ((fragmentManager != null ? fragmentManager.findFragmentByTag(tag) : null) != null) {
        // Finding a fragment under the same tag switches to state 3, so the existing fragment is
        // shown again instead of being added twice.
        infoManager.showState = 3;
      }
      int state = infoManager.showState;
      // States 2 and -1 add the fragment into android.R.id.content; commitAllowingStateLoss avoids
      // the exception a plain commit throws after the activity state is saved.
      if (state == 2 || state == -1) {
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, this, tag)
            .commitAllowingStateLoss();
      } else if (state == 3) {
        activity.getSupportFragmentManager().beginTransaction().show(this).commitAllowingStateLoss();
        View contentView = infoManager.rootLayout;
        if (contentView != null) {
          // Posting defers the slide-in until a later pass of the root view's message queue rather
          // than running it inside this call.
          contentView.post(new ShowAnimationRunnable(infoManager));
        }
      }
      infoManager.showState = 1;
    }
    onShow();
  }

  @Override
  public int getBottomSheetHeight() {
    // Defaults to 0; subclasses override it to report a real sheet height.
    return 0;
  }
}
