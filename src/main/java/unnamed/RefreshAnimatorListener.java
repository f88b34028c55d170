/*
 * Animator listener for a SmartRefreshLayout, where kind picks the action at animation end. Kind 0
 * passes the directLoading flag to setStateDirectLoading. Any other kind stores the current time
 * in E0hrIrQ0W, calls r9stbM0DZa with RefreshState.PvX, then notifies the binder and the listener.
 * Both paths do nothing when the animator has a zero duration.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

public final class RefreshAnimatorListener extends AnimatorListenerAdapter {
  public final int kind;
  public final boolean directLoading;
  public final SmartRefreshLayout layout;

  public RefreshAnimatorListener(SmartRefreshLayout smartRefreshLayout, boolean z, int i) {
    this.kind = i;
    this.layout = smartRefreshLayout;
    this.directLoading = z;
  }

  @Override
  public final void onAnimationEnd(Animator animator) {
    int i = this.kind;
    boolean z = this.directLoading;
    SmartRefreshLayout smartRefreshLayout = this.layout;
    switch (i) {
      case 0:
        if (animator == null || animator.getDuration() != 0) {
          smartRefreshLayout.setStateDirectLoading(z);
          return;
        }
        return;
      default:
        if (animator == null || animator.getDuration() != 0) {
          smartRefreshLayout.E0hrIrQ0W = System.currentTimeMillis();
          smartRefreshLayout.r9stbM0DZa(RefreshState.PvX);
          // A binder present is bound only when directLoading is true. Without a binder,
          // zax4Y(3000, true, Boolean.FALSE) is called instead.
          RefreshLayoutBinder refreshLayoutBinder = smartRefreshLayout.PuyYVo;
          if (refreshLayoutBinder != null) {
            if (z) {
              refreshLayoutBinder.bindRefreshLayout(smartRefreshLayout);
            }
          } else {
            smartRefreshLayout.zax4Y(3000, true, Boolean.FALSE);
          }
          RefreshListener refreshListener = smartRefreshLayout.H1B87l;
          if (refreshListener != null) {
            float f = smartRefreshLayout.O5xtI;
            // Values below 10 are a ratio of the height, larger ones an absolute size.
            int i2 = (int) (f < 10.0f ? f * smartRefreshLayout.HdX8xsEdw : f);
            refreshListener.onLayoutChanged(smartRefreshLayout, smartRefreshLayout.HdX8xsEdw, i2);
            return;
          }
          return;
        }
        return;
    }
  }
}
