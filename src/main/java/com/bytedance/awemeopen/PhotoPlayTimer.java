/*
 * Counts down how long a photo item is shown. Each tick stores the remaining milliseconds in the
 * holder; on finish it reports play finish once per presenter and then notifies the presenter's
 * timer listener.
 */
package com.bytedance.awemeopen;

import android.os.CountDownTimer;

import com.bytedance.awemeopen.apps.framework.feed.AosEventReporter;
import com.bytedance.awemeopen.apps.framework.feed.pages.recommend.presenter.photo.PhotoFeedPagerPresenter;

public final class PhotoPlayTimer extends CountDownTimer {
    public PhotoPlayTimer(PhotoFeedPagerPresenter.PlayTimerHolder holder, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.holder = holder;
    }

    public final PhotoFeedPagerPresenter.PlayTimerHolder holder;


    @Override
    public void onFinish() {
        PhotoFeedPagerPresenter presenter = holder.presenter;
        // playFinishReported keeps the finish event to one per presenter even if a timer finishes
        // again, while the listener call below runs on every finish.
        if (!presenter.playFinishReported) {
            presenter.playFinishReported = true;
            AosEventReporter.DEFAULT.reportVideoPlayFinish(
                    presenter.eventParams,
                    presenter.mData
            );
        }
        holder.presenter.timerListener.onTimerFinish();

    }

    @Override//每隔countDownInterval触发一次onTick方法
    public void onTick(long millisUntilFinished) {
        holder.remainingMillis = millisUntilFinished;
    }
}
