package com.alrafen.news.ad.base;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.ralterix.android.ad.core.AdManager;
import com.alrafen.news.App;

import unnamed.ALogManager;
import unnamed.AppConfig;
import kotlin.jvm.internal.Intrinsics;
import unnamed.Tag;
import kotlin.jvm.functions.Function0;

/**
 * activity must be assigned before showFeed, showRewardVideo or showInterstitial is called, or
 * they throw. showSplash takes its own activity instead. Every method throws if ALogManager.config
 * is unset.
 */
public final class AdBridgeDelegate {
  public AdBaseActivity activity;
  
  public final void showFeedAd(ViewGroup paramViewGroup, Tag paramTag, String paramString, boolean paramBoolean1, boolean paramBoolean2) {
    Intrinsics.checkNotNullParameter(paramString, "from");
    AppConfig app = ALogManager.config;
    if (app == null) {
      Intrinsics.throwUninitializedPropertyAccessException("config");
      throw null;
    } 
    if (!((App) app).getInitialized())
      return; 
    if (((App) app).isMemberOrExperience())
      return; 
    app = ALogManager.config;
    if (app == null) {
      Intrinsics.throwUninitializedPropertyAccessException("config");
      throw null;
    } 
    if (!((App) app).isConfigReady())
      return; 
    AdBaseActivity adBaseActivity = this.activity;
    if (adBaseActivity == null) {
      Intrinsics.throwUninitializedPropertyAccessException("activity");
      throw null;
    } 
    AdManager.showFeed(adBaseActivity, paramViewGroup, new AdStartFeed1(paramTag));
  }
  
  /**
   * Whenever no ad can be shown, the user still gets the reward. onReward runs, then always, and
   * onShow and inValid never run.
   */
  public final void showRewardVideo(boolean paramBoolean1, Function0 paramZeroArgFunction1, Function0 paramZeroArgFunction2, Function0 paramZeroArgFunction3, Function0 paramZeroArgFunction4, boolean paramBoolean2) {
    Intrinsics.checkNotNullParameter(paramZeroArgFunction1, "onShow");
    Intrinsics.checkNotNullParameter(paramZeroArgFunction2, "onReward");
    Intrinsics.checkNotNullParameter(paramZeroArgFunction3, "inValid");
    Intrinsics.checkNotNullParameter(paramZeroArgFunction4, "always");
    AppConfig app = ALogManager.config;
    if (app == null) {
      Intrinsics.throwUninitializedPropertyAccessException("config");
      throw null;
    } 
    if (!((App) app).getInitialized()) {
      // The reward is granted before always, the same order as the gated cases below.
      paramZeroArgFunction2.invoke();
      paramZeroArgFunction4.invoke();
      return;
    } 
    if (((App) app).isMemberOrExperience()) {
      paramZeroArgFunction2.invoke();
      paramZeroArgFunction4.invoke();
      return;
    } 
    app = ALogManager.config;
    if (app == null) {
      Intrinsics.throwUninitializedPropertyAccessException("config");
      throw null;
    } 
    if (!((App) app).isConfigReady()) {
      paramZeroArgFunction2.invoke();
      paramZeroArgFunction4.invoke();
      return;
    } 
    AdBaseActivity adBaseActivity = this.activity;
    if (adBaseActivity == null) {
      Intrinsics.throwUninitializedPropertyAccessException("activity");
      throw null;
    } 
    // After a real ad, always is paired with both the reward path and the invalid path.
    AdManager.showRewardVideo(adBaseActivity, new StartRewardVideoAD1(paramZeroArgFunction1), new StartRewardVideoAD2(paramZeroArgFunction2, paramZeroArgFunction4), new StartRewardVideoAD3(paramZeroArgFunction3, paramZeroArgFunction4));
  }
  
  /**
   * If no ad can be shown, only onClose runs, so callers waiting on close can still continue.
   * onShow and onLoaded are not called.
   */
  public final void showInterstitial(Function0 paramZeroArgFunction1, Function0 paramZeroArgFunction2, Function0 paramZeroArgFunction3) {
    Intrinsics.checkNotNullParameter(paramZeroArgFunction1, "onShow");
    Intrinsics.checkNotNullParameter(paramZeroArgFunction2, "onClose");
    Intrinsics.checkNotNullParameter(paramZeroArgFunction3, "onLoaded");
    AppConfig app = ALogManager.config;
    if (app == null) {
      Intrinsics.throwUninitializedPropertyAccessException("config");
      throw null;
    } 
    if (!((App) app).getInitialized()) {
      paramZeroArgFunction2.invoke();
      return;
    } 
    if (((App) app).isMemberOrExperience()) {
      paramZeroArgFunction2.invoke();
      return;
    } 
    app = ALogManager.config;
    if (app == null) {
      Intrinsics.throwUninitializedPropertyAccessException("config");
      throw null;
    } 
    if (!((App) app).isConfigReady()) {
      paramZeroArgFunction2.invoke();
      return;
    } 
    AdBaseActivity adBaseActivity = this.activity;
    if (adBaseActivity == null) {
      Intrinsics.throwUninitializedPropertyAccessException("activity");
      throw null;
    } 
    AdManager.showInterstitial(adBaseActivity, new AdStartInterstitial2(this, paramZeroArgFunction1), new AdStartInterstitial3(this, paramZeroArgFunction2), new AdStartInterstitial1(this, paramZeroArgFunction3));
  }
  
  public final void showSplash(FragmentActivity paramFragmentActivity, FrameLayout paramFrameLayout, Function0 paramZeroArgFunction1, Function0 paramZeroArgFunction2) {
    Intrinsics.checkNotNullParameter(paramFragmentActivity, "activity");
    Intrinsics.checkNotNullParameter(paramZeroArgFunction1, "onShow");
    AppConfig app = ALogManager.config;
    if (app == null) {
      Intrinsics.throwUninitializedPropertyAccessException("config");
      throw null;
    } 
    if (((App) app).isMemberOrExperience()) {
      paramZeroArgFunction2.invoke();
      return;
    } 
    app = ALogManager.config;
    if (app == null) {
      Intrinsics.throwUninitializedPropertyAccessException("config");
      throw null;
    } 
    if (!((App) app).getInitialized()) {
      paramZeroArgFunction2.invoke();
      return;
    } 
    if (!((App) app).isConfigReady()) {
      paramZeroArgFunction2.invoke();
      return;
    } 
    AdManager.showSplash(paramFragmentActivity, paramFrameLayout, new StartHotLaunchSplash1(paramZeroArgFunction1), paramZeroArgFunction2);
  }
}
