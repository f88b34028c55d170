/*
 * LiveData observer that copies each Boolean it receives into the feed home presenter's view
 * pager, turning its scrolling on or off.
 */
package com.bytedance.awemeopen;

import androidx.lifecycle.Observer;

import com.bytedance.awemeopen.apps.framework.feed.home.presenter.FeedHomePresenter;

public final class ScrollableObserver<T> implements Observer {
   public final FeedHomePresenter presenter;

   public ScrollableObserver(FeedHomePresenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public void onChanged(Object value) {
      Boolean scrollable = (Boolean) value;
      this.presenter.viewPager.setScrollable(scrollable);
   }
}
