/*
 * Serves as the host's single entry point into the SDK. It builds the recommend-feed and home-feed
 * fragments, builds small and middle video card views from their config objects, and opens the
 * feed page as its own screen. It also preloads videos and handles back navigation, silent login
 * and logout. @Keep stops code shrinking from removing or renaming the interface.
 */
package com.bytedance.awemeopen.export.api;

import android.content.Context;

import androidx.annotation.IdRes;
import androidx.annotation.Keep;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.bytedance.awemeopen.AosVideoCardHost;
import unnamed.EmptyMarker;
import com.bytedance.awemeopen.HomeFeedFragment;
import com.bytedance.awemeopen.StatusCallback;
import com.bytedance.awemeopen.VideoCardView;
import com.bytedance.awemeopen.export.api.card.middle.config.AosMiddleVideoCardConfig;
import com.bytedance.awemeopen.export.api.card.small.config.AosSmallVideoCardConfig;
import com.bytedance.awemeopen.export.api.feed.pages.recommend.IRecFeedFragment;
import com.bytedance.awemeopen.export.api.pageconfig.feedhome.FeedsHomePageConfig;
import com.bytedance.awemeopen.export.api.pageconfig.recfeed.FeedPageConfig;
import com.bytedance.awemeopen.export.api.preload.AosAwemePreloadModel;

import java.util.List;

/**
 * 描述：Aos SDK门面接口
 */
@Keep
public interface IAosController {

  /**
   * 创建推荐流
   *
   * @param args 创建参数
   * @return 返回值
   */
  IRecFeedFragment createRecFeedFragment(FeedPageConfig args);

  AosVideoCardHost getSmallVideoCardView(AosSmallVideoCardConfig config);

  VideoCardView getMiddleVideoCardView(AosMiddleVideoCardConfig config);

  /**
   * The boolean result tells the host whether the SDK consumed the back press for this activity.
   */
  boolean onBackPressed(FragmentActivity activity);

  /**
   * 预加载接口
   *
   * @param awemes 待预加载的aweme视频
   */
  void preload(AosAwemePreloadModel... awemes);

  /**
   * This is the List form of the varargs preload above, for callers that already hold a
   * collection.
   */
  void preload(List<AosAwemePreloadModel> awemes);

  EmptyMarker getTopPlayerController();

  /**
   * 打开视频页面
   *
   * @param context       上下文
   * @param pageSdkConfig 配置项
   */
  void openFeedActivity(Context context, FeedsHomePageConfig pageSdkConfig);

  /**
   * Declares two checked reflection exceptions, so every caller must catch or rethrow
   * IllegalAccessException and InstantiationException.
   */
  HomeFeedFragment createHomeFeedFragment(FragmentManager fragmentManager,
                                          String tag,
                                          FeedsHomePageConfig config) throws IllegalAccessException,
          InstantiationException;

  void showFragment(FragmentManager fm, @IdRes int containerId,
                    Fragment fragment, String tag);

  void recycle();

  /**
   * 静默登录
   */
  void autoLogin(Context context, StatusCallback callback);

  /**
   * 登出
   */
  void logout(Context context);
}
