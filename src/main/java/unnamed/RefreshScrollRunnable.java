/*
 * Drives a decaying fling scroll on a SmartRefreshLayout by reposting itself every 10 ms on the
 * layout's handler. The constructor makes the first post and sets the kernel state according to
 * the fling direction. Each run acts only while the layout's xW0C1Bof field points at this
 * runnable and the refresh state is not finishing. It decays the velocity, adds velocity times
 * elapsed seconds to the total offset and moves the layout. When a step would be smaller than 1,
 * it clears xW0C1Bof and may animate back to the target offset.
 */
package unnamed;

import android.view.animation.AnimationUtils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

public final class RefreshScrollRunnable implements Runnable {
    public final SmartRefreshLayout layout;
    public final int targetOffset;
    public float velocity;
    public float movedOffset;
    public int step;
    public long lastTime;

    public RefreshScrollRunnable(SmartRefreshLayout layout, float velocity, int k) {
        this.layout = layout;
        this.step = 0;
        this.movedOffset = 0.0F;
        this.velocity = velocity;
        this.targetOffset = k;
        this.lastTime = AnimationUtils.currentAnimationTimeMillis();
        layout.glCeTSq.postDelayed(this, 10L);
        RefreshLayoutKernel refreshKernel = layout.yrgjYFLm;
        if (velocity > 0.0F)
            refreshKernel.setState(RefreshState.DbXmLKN);
        else
            refreshKernel.setState(RefreshState.PaLFc);
    }

    @Override
    public final void run() {
        SmartRefreshLayout layout = this.layout;
        if (layout.xW0C1Bof == this && !layout.QBi7.isFinishing) {
            if (Math.abs(layout.DbXmLKN) >= Math.abs(this.targetOffset)) {
                float flagA = 0.85f;
                if (this.targetOffset != 0) {
                    flagA = 0.45f;
                }

                // Past the target the decay is strong: 0.45 with a nonzero target, else 0.85,
                // raised to twice the step count. For example, step 1 with target 0 multiplies
                // velocity by 0.85² ≈ 0.72.
                this.velocity = (float)((double)this.velocity * Math.pow((double)flagA, (double)((++this.step) * 2)));
            } else {
                // Before the target is reached the decay is milder, 0.95^(2·step): about 0.90 on
                // step 1 and 0.81 on step 2.
                this.velocity = (float)((double)this.velocity * Math.pow(0.95f, (double)((++this.step) * 2)));
            }

            long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
            // Elapsed time is in seconds, so dt is this frame's distance; for example, velocity
            // 2000 over 10 ms gives 20.
            float f = 1.0f * (float)(currentAnimationTimeMillis - this.lastTime) / 1000.0f;
            float dt = this.velocity * f;
            // A step smaller than 1 ends the fling instead of being posted again. lastTime moves
            // only when a step is applied.
            if (Math.abs(dt) >= 1.0f) {
                this.lastTime = currentAnimationTimeMillis;
                this.movedOffset += dt;
                layout.Goo4U6(this.movedOffset);
                layout.glCeTSq.postDelayed(this, 10L);
            } else {
                RefreshState state = layout.hGV;
                // A header or footer still in a dragging state is moved to a follow-up state once
                // the fling ends.
                if (state.isDragging && state.isHeader) {
                    layout.yrgjYFLm.setState(RefreshState.QIyHVVD9N);
                } else if (state.isDragging && state.isFooter) {
                    layout.yrgjYFLm.setState(RefreshState.X3utnJzBtc);
                }

                layout.xW0C1Bof = null;
                if (Math.abs(layout.DbXmLKN) >= Math.abs(this.targetOffset)) {
                    // Settle duration is the remaining distance divided by DensityUtils.density,
                    // clamped to 30..100, then multiplied by 10, giving 300 to 1000. For example,
                    // 150 at density 3 gives 50, so 500.
                    int offset2 = Math.min(Math.max((int)(Math.abs(layout.DbXmLKN - this.targetOffset) / DensityUtils.density), 30), 100) * 10;
                    layout.QIyHVVD9N(this.targetOffset, 0, layout.Sqx, offset2);
                }

            }
        }
    }
}
