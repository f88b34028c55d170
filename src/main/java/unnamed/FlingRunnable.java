/*
 * Continues a fling on a SmartRefreshLayout's offset frame by frame. Each run decays the velocity,
 * turns the time since the last moving frame into a distance and applies the new offset through
 * yrgjYFLm.tDy. It reposts itself every 10 ms while the offset keeps the same nonzero sign as the
 * layout's DbXmLKN. When the sign would flip, the offset is set to 0 and the reversed leftover
 * velocity is handed to the content view as a fling. A run does nothing once xW0C1Bof no longer
 * refers to this instance or QBi7.isFinishing is set.
 */
package unnamed;

import android.view.View;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FlingRunnable implements Runnable {
    public final SmartRefreshLayout refreshLayout;
    public long lastTime;
    public long startTime;
    /**
     * Integer offset accumulated from the layout's DbXmLKN at construction; the fractional part of
     * each step is dropped.
     */
    public int lastOffset;
    public float velocity;

    public FlingRunnable(SmartRefreshLayout smartRefreshLayout, float f) {
        this.refreshLayout = smartRefreshLayout;
        this.startTime = 0L;
        this.lastTime = AnimationUtils.currentAnimationTimeMillis();
        this.velocity = f;
        this.lastOffset = smartRefreshLayout.DbXmLKN;
    }

    public final void run() {
        SmartRefreshLayout smartRefreshLayout = this.refreshLayout;
        if (smartRefreshLayout.xW0C1Bof == this && !smartRefreshLayout.QBi7.isFinishing) {
            long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
            long elapsed = currentAnimationTimeMillis - this.lastTime;
            // velocity decays by a fixed damping factor per 10 ms frame
            this.velocity = (float) (Math.pow(0.9800000190734863d, (double) ((currentAnimationTimeMillis - this.startTime) / (1000.0f / 10))) * ((double) this.velocity));
            float span = ((float) elapsed) * 1.0f;
            float currentVelocity = this.velocity;
            // Distance for this frame: 10 ms at 2000 per second gives 2.0.
            float distance = (span / 1000.0f) * currentVelocity;
            // A step of one unit or less falls through and ends the fling by clearing xW0C1Bof,
            // without moving the offset.
            if (Math.abs(distance) > 1.0f) {
                this.lastTime = currentAnimationTimeMillis;
                int offset = (int) (this.lastOffset + distance);
                this.lastOffset = offset;
                int spinner = this.refreshLayout.DbXmLKN;
                // A positive product means the new offset has the same sign as the layout's and
                // neither is zero: 40 with 60 continues, -5 with 60 stops.
                if (offset * spinner > 0) {
                    this.refreshLayout.yrgjYFLm.tDy(offset, true);
                    this.refreshLayout.glCeTSq.postDelayed(this, 10);
                    return;
                } else {
                    // Clearing xW0C1Bof first makes any still-posted run of this instance exit at
                    // the guard.
                    this.refreshLayout.xW0C1Bof = null;
                    this.refreshLayout.yrgjYFLm.tDy(0, true);
                    View view = this.refreshLayout.LIsBq0nsG.PaLFc;
                    // The leftover velocity is negated before it goes to the content view; views
                    // of other types get no fling.
                    int flingVelocity = (int) (-this.velocity);
                    float factor = ScrollUtil.factor;
                    if (view instanceof AbsListView) {
                        ((AbsListView) view).fling(flingVelocity);
                    } else {
                        if (view instanceof ScrollView) {
                            ((ScrollView) view).fling(flingVelocity);
                        } else if (view instanceof WebView) {
                            ((WebView) view).flingScroll(0, flingVelocity);
                        } else if (view instanceof NestedScrollView) {
                            ((NestedScrollView) view).fling(flingVelocity);
                        } else if (view instanceof RecyclerView) {
                            ((RecyclerView) view).fling(0, flingVelocity);
                        }
                    }
                    if (this.refreshLayout.WXnKU && distance > 0.0f) {
                        this.refreshLayout.WXnKU = false;
                        return;
                    }
                    return;
                }
            }
            this.refreshLayout.xW0C1Bof = null;
        }
    }
}
