/*
 * Control surface for an embedded feed: resume, pause, back handling and access to its Fragment.
 */
package com.bytedance.android.douyin_sdk.video.feed;

import androidx.fragment.app.Fragment;

public interface IFeedFragment {
  void resume();

  void pause();

  boolean onBackPressed();

  Fragment fragment();
}
