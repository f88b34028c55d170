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
  
  public final void showFeedAd(ViewGroup container, Tag listener, String from, boolean bannerContainer, boolean bannerOverlay) {
    Intrinsics.checkNotNullParameter(from, "from");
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
    if (this.activity == null) {
      Intrinsics.throwUninitializedPropertyAccessException("activity");
      throw null;
    } 
    AdManager.showFeed(this.activity, container, new AdStartFeed1(listener));
  }
  
  /**
   * Whenever no ad can be shown, the user still gets the reward. onReward runs, then always, and
   * onShow and inValid never run.
   */
  public final void showRewardVideo(boolean immersive, Function0 onShow, Function0 onReward, Function0 inValid, Function0 always, boolean ownerAdView) {
    Intrinsics.checkNotNullParameter(onShow, "onShow");
    Intrinsics.checkNotNullParameter(onReward, "onReward");
    Intrinsics.checkNotNullParameter(inValid, "inValid");
    Intrinsics.checkNotNullParameter(always, "always");
    AppConfig app = ALogManager.config;
    if (app == null) {
      Intrinsics.throwUninitializedPropertyAccessException("config");
      throw null;
    } 
    if (!((App) app).getInitialized()) {
      // The reward is granted before always, the same order as the gated cases below.
      onReward.invoke();
      always.invoke();
      return;
    } 
    if (((App) app).isMemberOrExperience()) {
      onReward.invoke();
      always.invoke();
      return;
    } 
    app = ALogManager.config;
    if (app == null) {
      Intrinsics.throwUninitializedPropertyAccessException("config");
      throw null;
    } 
    if (!((App) app).isConfigReady()) {
      onReward.invoke();
      always.invoke();
      return;
    } 
    if (this.activity == null) {
      Intrinsics.throwUninitializedPropertyAccessException("activity");
      throw null;
    } 
    // After a real ad, always is paired with both the reward path and the invalid path.
    AdManager.showRewardVideo(this.activity, new StartRewardVideoAD1(onShow), new StartRewardVideoAD2(onReward, always), new StartRewardVideoAD3(inValid, always));
  }
  
  /**
   * If no ad can be shown, only onClose runs, so callers waiting on close can still continue.
   * onShow and onLoaded are not called.
   */
  public final void showInterstitial(Function0 onShow, Function0 onClose, Function0 onLoaded) {
    Intrinsics.checkNotNullParameter(onShow, "onShow");
    Intrinsics.checkNotNullParameter(onClose, "onClose");
    Intrinsics.checkNotNullParameter(onLoaded, "onLoaded");
    AppConfig app = ALogManager.config;
    if (app == null) {
      Intrinsics.throwUninitializedPropertyAccessException("config");
      throw null;
    } 
    if (!((App) app).getInitialized()) {
      onClose.invoke();
      return;
    } 
    if (((App) app).isMemberOrExperience()) {
      onClose.invoke();
      return;
    } 
    app = ALogManager.config;
    if (app == null) {
      Intrinsics.throwUninitializedPropertyAccessException("config");
      throw null;
    } 
    if (!((App) app).isConfigReady()) {
      onClose.invoke();
      return;
    } 
    if (this.activity == null) {
      Intrinsics.throwUninitializedPropertyAccessException("activity");
      throw null;
    } 
    AdManager.showInterstitial(this.activity, new AdStartInterstitial2(this, onShow), new AdStartInterstitial3(this, onClose), new AdStartInterstitial1(this, onLoaded));
  }
  
  public final void showSplash(FragmentActivity activity, FrameLayout layout, Function0 onShow, Function0 onClose) {
    Intrinsics.checkNotNullParameter(activity, "activity");
    Intrinsics.checkNotNullParameter(onShow, "onShow");
    AppConfig app = ALogManager.config;
    if (app == null) {
      Intrinsics.throwUninitializedPropertyAccessException("config");
      throw null;
    } 
    if (((App) app).isMemberOrExperience()) {
      onClose.invoke();
      return;
    } 
    app = ALogManager.config;
    if (app == null) {
      Intrinsics.throwUninitializedPropertyAccessException("config");
      throw null;
    } 
    if (!((App) app).getInitialized()) {
      onClose.invoke();
      return;
    } 
    if (!((App) app).isConfigReady()) {
      onClose.invoke();
      return;
    } 
    AdManager.showSplash(activity, layout, new StartHotLaunchSplash1(onShow), onClose);
  }
}
