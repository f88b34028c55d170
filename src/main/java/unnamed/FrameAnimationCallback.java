/*
 * Advances a frame drawable's progress on each display frame through Choreographer, re-posting
 * itself until a period ends or the owner is gone. The owner is held weakly; once it is collected,
 * the next frame unregisters and resets timing. lastTickTime marks the run's start, and progress
 * counts whole scale periods.
 */
package unnamed;

import android.view.Choreographer;

import java.lang.ref.Reference;

public final class FrameAnimationCallback extends AbstractTimer implements Choreographer.FrameCallback {

    public final Choreographer choreographer = Choreographer.getInstance();

    public FrameAnimationCallback(EmptyMarker4 owner, int start, int end) {
        super(owner, start, end);
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        // Milliseconds are the unit the comparisons below use.
        long nowMillis = frameTimeNanos / 1000000;
        Reference weakReference = this.owner;
        Object obj = weakReference.get();
        Choreographer choreographer = this.choreographer;
        if (obj == null) {
            choreographer.removeFrameCallback(this);
            this.lastTickTime = 0L;
            this.pausedDuration = 0L;
            this.progress = -1;
            return;
        }
        // Zero means not started, so the first frame fixes the reference time and elapsed is 0.
        if (this.lastTickTime == 0) {
            this.lastTickTime = nowMillis;
        }
        long elapsed = nowMillis - this.lastTickTime;
        // scale must be non-zero. With scale 1000 and progress 0, elapsed 1020 gives 1 > 0, so a
        // running animation snaps to full interval, stops posting and fires the end listener once.
        if (this.running && ((int) elapsed) / this.scale > this.progress) {
            FrameDrawable frameDrawable = (FrameDrawable) weakReference.get();
            frameDrawable.setProgress(this.interval);
            frameDrawable.invalidateSelf();
            choreographer.removeFrameCallback(this);
            this.lastTickTime = 0L;
            this.progress = -1;
            FrameDrawable frameDrawable2 = (FrameDrawable) weakReference.get();
            Reference weakReference2 = frameDrawable2.endListenerRef;
            if (weakReference2 != null) {
                AnimationEndListener animationEndListener = (AnimationEndListener) weakReference2.get();
                if (animationEndListener != null) {
                    animationEndListener.onAnimationEnd();
                    frameDrawable2.endListenerRef.clear();
                    return;
                }
                return;
            }
            return;
        }
        long frameOffset = elapsed % this.scale;
        // pausedDuration holds the last update time, so startTime is the minimum gap between
        // updates; elapsed 1250 with scale 1000 sets 0.25 of interval.
        if (nowMillis - this.pausedDuration >= this.startTime) {
            this.pausedDuration = nowMillis;
            FrameDrawable frameDrawable3 = (FrameDrawable) weakReference.get();
            frameDrawable3.setProgress((((float) frameOffset) / this.scale) * this.interval);
            frameDrawable3.invalidateSelf();
        }
        this.progress = (int) (nowMillis - this.lastTickTime) / this.scale;
        choreographer.postFrameCallback(this);
    }
}
