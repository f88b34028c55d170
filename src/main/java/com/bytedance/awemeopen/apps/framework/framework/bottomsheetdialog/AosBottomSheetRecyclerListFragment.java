/*
 * A bottom-sheet variant of the RecyclerView list fragment whose only override forwards view
 * creation to AosRecyclerListFragment unchanged.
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

import com.bytedance.awemeopen.apps.framework.framework.recyclerview.AosRecyclerListFragment;
import com.bytedance.awemeopen.apps.framework.framework.recyclerview.AosRecyclerListViewModel;

/**
 * 底部弹窗附带RecyclerView
 */
public abstract class AosBottomSheetRecyclerListFragment<Model, VM extends AosRecyclerListViewModel<Model>> extends
    AosRecyclerListFragment<Model, VM> {

  private final String TAG = "AosBottomSheetRecyclerListFragment";

  @CallSuper
  @SuppressLint("RestrictedApi")
  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    // Keeps @CallSuper on the override, so subclasses that extend view creation must still call
    // this method.
    return super.onCreateView(inflater, container, savedInstanceState);
  }
}
