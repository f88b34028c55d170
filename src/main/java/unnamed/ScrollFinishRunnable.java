/*
 * Finishes a refresh layout's settle step. It may first push a zero-length animation update to a
 * wrapper. It then either animates the layout's offset toward a target or resets it at once. It
 * always ends by making sure the end listener runs.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

/**
 * 滚动执行 Runnable
 */
public final class ScrollFinishRunnable implements Runnable {

    public final RefreshAnimator refreshRav;
    public final int targetOffset;


    public ScrollFinishRunnable(RefreshAnimator rav, int targetOffset) {
        this.refreshRav = rav;
        this.targetOffset = targetOffset;
    }

    @Override
    public final void run() {
        INestedScrollWrapper2 wrap = null;
        // This only happens for a negative target with the layout flag set. A wrapper found for
        // the current offset gets a 0-to-0 animator update, and because it is non-null it later
        // forces the immediate reset branch.
        if (refreshRav.refreshLayout.dc5GftzU && targetOffset < 0) {
            wrap = refreshRav.refreshLayout.LIsBq0nsG.DbXmLKN(refreshRav.refreshLayout.DbXmLKN);
            if (wrap != null) {
                wrap.onAnimationUpdate(ValueAnimator.ofInt(0, 0));
            }
        }


        AnimationEndListener listener = new AnimationEndListener(this, 2);
        Animator moveAnimator = null;
        SmartRefreshLayout refreshLayout = refreshRav.refreshLayout;
        // 执行滚动回 0 ，并且结束动画
        int offset = refreshLayout.DbXmLKN;
        if (offset > 0) {
            moveAnimator = refreshLayout.yrgjYFLm.RANI2zTy(0);
        } else if (wrap != null || offset == 0){
            // With no move animator, the running animator is cut to zero duration, cancelled and
            // cleared before the offset is set to 0, so it cannot keep moving the layout.
            ValueAnimator valueAnimator = refreshLayout.OTrlGFNT;
            if (valueAnimator != null) {
                valueAnimator.setDuration(0);
                refreshLayout.OTrlGFNT.cancel();
                refreshLayout.OTrlGFNT = null;
            }
            refreshLayout.yrgjYFLm.tDy(0, false);
            refreshLayout.yrgjYFLm.wYTmP4pU(RefreshState.wYTmP4pU);
        } else if (!refreshRav.animateUp || !refreshLayout.AHbqd) {
            // 回弹到 0 。
            moveAnimator = refreshLayout.yrgjYFLm.RANI2zTy(0);
        } else {
            // Example: offset -300 and vFqrC 200 give viceOffset -200. Since -300 < -200, the
            // layout animates to -200, while an offset of -150 only changes state.
            int viceOffset = -refreshLayout.vFqrC;
            if (offset < viceOffset) {
                moveAnimator = refreshLayout.yrgjYFLm.RANI2zTy(viceOffset);
            } else {
                refreshLayout.r9stbM0DZa(RefreshState.wYTmP4pU);
            }
        }
        // Either path reaches the end listener: it is attached when an animator exists and called
        // directly with null otherwise.
        if (moveAnimator != null) {
            moveAnimator.addListener(listener);
        } else {
            listener.onAnimationEnd(null);
        }
    }
}
