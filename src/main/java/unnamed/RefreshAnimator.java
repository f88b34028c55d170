/*
 * Finishes a SmartRefreshLayout refresh in two runs. The first run (step 0) takes one of three
 * paths: it resets hGV, it cancels a footer animator and sets a final state, or, in state Goo4U6
 * with kIf and LIsBq0nsG present, it sets state V0ra and reposts itself. The second run asks kIf
 * for a finish delay, replays pending synthetic touches, and posts a ScrollFinishRunnable with the
 * offset left over.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.MotionEvent;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

// SmartRefreshLayout 内部的收尾任务，通过 postDelayed 分步执行
public final class RefreshAnimator implements Runnable {

    public final SmartRefreshLayout refreshLayout;

    /**
     * Milliseconds before the second run, passed to postDelayed.
     */
    public final int delay;

    /**
     * When true, the first run calls V0ra(true) and the second run may keep part of the offset.
     */
    public final boolean animateUp;
    /**
     * Set to true by the only constructor and passed to kIf.DbXmLKN.
     */
    public final boolean checkFooter;
    public int step; // 执行阶段：0 为首次执行，之后执行滚动处理

    public RefreshAnimator(SmartRefreshLayout smartRefreshLayout, int delay, boolean animateUp) {
        this.refreshLayout = smartRefreshLayout;
        this.delay = delay;
        this.animateUp = animateUp;
        this.checkFooter = true;
        this.step = 0;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int currentStep = this.step;
        boolean up = this.animateUp;
        long delayMillis = 0;
        SmartRefreshLayout smartRefreshLayout = this.refreshLayout;
        if (currentStep == 0) {
            RefreshState refreshState = smartRefreshLayout.QBi7;
            RefreshState refreshState2 = RefreshState.wYTmP4pU;
            // In state wYTmP4pU with hGV at Goo4U6, only hGV is reset, and both the animator path
            // and the repost path are skipped.
            if (refreshState == refreshState2 && smartRefreshLayout.hGV == RefreshState.Goo4U6) {
                smartRefreshLayout.hGV = refreshState2;
            } else {
                ValueAnimator valueAnimator = smartRefreshLayout.OTrlGFNT;
                // A running animator is cancelled only for a footer state that is dragging or
                // d67lm8z.
                if (valueAnimator != null && (refreshState.isDragging || refreshState == RefreshState.d67lm8z) && refreshState.isFooter) {
                    valueAnimator.setDuration(0L);
                    smartRefreshLayout.OTrlGFNT.cancel();
                    smartRefreshLayout.OTrlGFNT = null;
                    // If yrgjYFLm.RANI2zTy(0) returns null, the next state is wYTmP4pU; otherwise
                    // it is X3utnJzBtc.
                    if (smartRefreshLayout.yrgjYFLm.RANI2zTy(0) == null) {
                        smartRefreshLayout.r9stbM0DZa(refreshState2);
                    } else {
                        smartRefreshLayout.r9stbM0DZa(RefreshState.X3utnJzBtc);
                    }
                } else if (refreshState == RefreshState.Goo4U6 && smartRefreshLayout.kIf != null && smartRefreshLayout.LIsBq0nsG != null) {
                    // Advancing step before reposting makes the next run take the second-run
                    // branch, and the return skips the V0ra(true) call below.
                    this.step = currentStep + 1;
                    smartRefreshLayout.glCeTSq.postDelayed(this, this.delay);
                    smartRefreshLayout.r9stbM0DZa(RefreshState.V0ra);
                    return;
                }
            }
            // Reached on every first-run path except the repost.
            if (up) {
                smartRefreshLayout.V0ra(true);
            }
        } else {
            // When kIf returns Integer.MAX_VALUE, this run does nothing more.
            int finishDelay = smartRefreshLayout.kIf.DbXmLKN(smartRefreshLayout, this.checkFooter);
            if (finishDelay < Integer.MAX_VALUE) {
                // Part of the offset is kept only when animateUp and AHbqd are set, DbXmLKN is
                // negative, and LIsBq0nsG.RANI2zTy() is true.
                boolean canScroll = up && smartRefreshLayout.AHbqd && smartRefreshLayout.DbXmLKN < 0 && smartRefreshLayout.LIsBq0nsG.RANI2zTy();
                int offset = smartRefreshLayout.DbXmLKN;
                // The offset is clamped to no lower than -vFqrC, and remainingOffset is the rest.
                // For example, offset -120 with vFqrC 80 gives max -80 and remaining -40. When
                // canScroll is false, max is 0 and remaining equals the offset.
                int max = canScroll ? Math.max(offset, -smartRefreshLayout.vFqrC) : 0;
                int remainingOffset = offset - max;
                // Pending synthetic touches are replayed only if either flag is set, and both
                // replays use the same timestamp.
                if (smartRefreshLayout.r9stbM0DZa || smartRefreshLayout.WF1) {
                    long currentTimeMillis = System.currentTimeMillis();
                    if (smartRefreshLayout.r9stbM0DZa) {
                        // Here max is reused as an extra y shift: remainingOffset when QHUb6mGte
                        // is set, otherwise 0.
                        float f = smartRefreshLayout.zax4Y = smartRefreshLayout.d67lm8z;
                        smartRefreshLayout.QIyHVVD9N = smartRefreshLayout.DbXmLKN - remainingOffset;
                        smartRefreshLayout.r9stbM0DZa = false;
                        max = smartRefreshLayout.QHUb6mGte ? remainingOffset : 0;
                        // MotionEvent action 0 is ACTION_DOWN and 2 is ACTION_MOVE. A down at y
                        // plus max plus twice wYTmP4pU is followed by a move to y plus max.
                        SmartRefreshLayout.wYTmP4pU(smartRefreshLayout, MotionEvent.obtain(currentTimeMillis, currentTimeMillis, 0, smartRefreshLayout.vqAXsI1xN, f + max + (smartRefreshLayout.wYTmP4pU * 2), 0));

                        SmartRefreshLayout.DbXmLKN(smartRefreshLayout, MotionEvent.obtain(currentTimeMillis, currentTimeMillis, 2, smartRefreshLayout.vqAXsI1xN, smartRefreshLayout.d67lm8z + max, 0));
                    }
                    if (smartRefreshLayout.WF1) {
                        smartRefreshLayout.xm5TZWw = 0;

                        // Action 1 is ACTION_UP, sent after xm5TZWw is zeroed; WF1 and QIyHVVD9N
                        // are reset afterwards.
                        SmartRefreshLayout.PaLFc(smartRefreshLayout,MotionEvent.obtain(currentTimeMillis, currentTimeMillis, 1, smartRefreshLayout.vqAXsI1xN, smartRefreshLayout.d67lm8z, 0));

                        smartRefreshLayout.WF1 = false;
                        smartRefreshLayout.QIyHVVD9N = 0;
                    }
                }
                ScrollFinishRunnable scrollFinishRunnable = new ScrollFinishRunnable(this, remainingOffset);
                // The finish runnable waits finishDelay only when DbXmLKN is negative; otherwise
                // it is posted with a delay of 0.
                if (smartRefreshLayout.DbXmLKN < 0) {
                    delayMillis = finishDelay;
                }
                smartRefreshLayout.glCeTSq.postDelayed(scrollFinishRunnable, delayMillis);
            }
        }
    }
}
