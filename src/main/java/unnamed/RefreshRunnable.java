package unnamed;

import android.animation.ValueAnimator;
import android.view.MotionEvent;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

/**
 * Works in two runs: the first run (step 0) checks the refresh state and may repost itself after
 * delay, and the reposted run settles the spinner.
 */
public final class RefreshRunnable implements Runnable {
    public final boolean flag;
    public final int delay;
    public final SmartRefreshLayout refreshLayout;
    public final Boolean finishFlag;
    public int step;
    public RefreshRunnable(SmartRefreshLayout layout, int delay, Boolean finishFlag, boolean flag) {
        this.refreshLayout = layout;
        this.delay = delay;
        this.finishFlag = finishFlag;
        this.flag = flag;
        this.step = 0;
    }

    @Override
    public void run() {
        // step is raised only just before reposting, so a nonzero step means this is the delayed
        // second run.
        if (this.step != 0) {
            int startDelay = this.refreshLayout.H1B87l.DbXmLKN(this.refreshLayout, this.flag);
            // Integer.MAX_VALUE from DbXmLKN means nothing further is done on this run.
            if (startDelay < Integer.MAX_VALUE) {
                SmartRefreshLayout smartRefreshLayout = this.refreshLayout;
                if (smartRefreshLayout.r9stbM0DZa || smartRefreshLayout.WF1) {
                    long currentTimeMillis = System.currentTimeMillis();
                    SmartRefreshLayout dragLayout = this.refreshLayout;
                    if (dragLayout.r9stbM0DZa) {
                        dragLayout.zax4Y = dragLayout.d67lm8z;
                        dragLayout.QIyHVVD9N = 0;
                        dragLayout.r9stbM0DZa = false;
                        // The synthetic down (action 0) lies 2 * wYTmP4pU above the move (action
                        // 2); with wYTmP4pU 10 that is 20 px.
                        SmartRefreshLayout.RANI2zTy(dragLayout, MotionEvent.obtain(currentTimeMillis, currentTimeMillis, 0, dragLayout.vqAXsI1xN, dragLayout.zax4Y + dragLayout.DbXmLKN - (dragLayout.wYTmP4pU * 2), 0));
                        SmartRefreshLayout.tDy(this.refreshLayout, MotionEvent.obtain(currentTimeMillis, currentTimeMillis, 2, this.refreshLayout.vqAXsI1xN, this.refreshLayout.d67lm8z + this.refreshLayout.DbXmLKN, 0));
                    }
                    SmartRefreshLayout releaseLayout = this.refreshLayout;
                    if (releaseLayout.WF1) {
                        releaseLayout.xm5TZWw = 0;
                        // Action 1 is ACTION_UP; it ends the pending release at d67lm8z.
                        SmartRefreshLayout.I5(releaseLayout, MotionEvent.obtain(currentTimeMillis, currentTimeMillis, 1, releaseLayout.vqAXsI1xN, releaseLayout.d67lm8z, 0));
                        this.refreshLayout.WF1 = false;
                        this.refreshLayout.QIyHVVD9N = 0;
                    }
                }
                SmartRefreshLayout spinnerLayout = this.refreshLayout;
                int spinner = spinnerLayout.DbXmLKN;
                // A positive spinner animates back to 0; the update listener is attached only when
                // Nw2jefUpR is set and both objects are non-null.
                if (spinner > 0) {
                    ValueAnimator animator = spinnerLayout.QIyHVVD9N(0, startDelay, spinnerLayout.Sqx, spinnerLayout.Px14inA);
                    ValueAnimator.AnimatorUpdateListener updateListener = this.refreshLayout.Nw2jefUpR ? this.refreshLayout.LIsBq0nsG.DbXmLKN(this.refreshLayout.DbXmLKN) : null;
                    if (animator == null || updateListener == null) {
                        return;
                    }
                    animator.addUpdateListener(updateListener);
                    return;
                }
                if (spinner < 0) {
                    spinnerLayout.QIyHVVD9N(0, startDelay, spinnerLayout.Sqx, spinnerLayout.Px14inA);
                } else {
                    spinnerLayout.yrgjYFLm.tDy(0, false);
                    this.refreshLayout.yrgjYFLm.wYTmP4pU(RefreshState.wYTmP4pU);
                }
            }
        } else {
            if (this.refreshLayout.QBi7 == RefreshState.wYTmP4pU && this.refreshLayout.hGV == RefreshState.PvX) {
                this.refreshLayout.hGV = RefreshState.wYTmP4pU;
            } else {
                ValueAnimator valueAnimator = this.refreshLayout.OTrlGFNT;
                RefreshState state = this.refreshLayout.QBi7;
                // Duration is zeroed before cancel, and the field is cleared so later code sees no
                // running animation.
                if (valueAnimator != null && state.isHeader && (state.isDragging || state == RefreshState.vqAXsI1xN)) {
                    this.refreshLayout.OTrlGFNT.setDuration(0L);
                    this.refreshLayout.OTrlGFNT.cancel();
                    SmartRefreshLayout headerLayout = this.refreshLayout;
                    headerLayout.OTrlGFNT = null;
                    if (headerLayout.yrgjYFLm.RANI2zTy(0) == null) {
                        this.refreshLayout.r9stbM0DZa(RefreshState.wYTmP4pU);
                    } else {
                        this.refreshLayout.r9stbM0DZa(RefreshState.QIyHVVD9N);
                    }
                } else if (state == RefreshState.PvX && this.refreshLayout.H1B87l != null && this.refreshLayout.LIsBq0nsG != null) {
                    // step must be raised before reposting so the delayed run takes the settle
                    // branch.
                    this.step++;
                    this.refreshLayout.glCeTSq.postDelayed(this, this.delay);
                    this.refreshLayout.r9stbM0DZa(RefreshState.JmLrxx70x);
                    if (this.finishFlag == Boolean.FALSE) {
                        this.refreshLayout.V0ra(false);
                    }
                }
            }
            // TRUE is applied on every first run; FALSE only when the run reposts; null applies
            // neither.
            if (this.finishFlag == Boolean.TRUE) {
                this.refreshLayout.V0ra(true);
            }
        }
    }
}
