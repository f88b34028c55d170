/*
 * Sets a frame range on a drawable; while that drawable has no composition, it adds a fresh copy
 * of itself to the drawable's OClwxoWS list instead.
 */
package unnamed;

public final class FrameSetTask implements PendingTask {
    public final com.airbnb.lottie.tDy drawable;
    public final int startFrame;
    public final int endFrame;

    public FrameSetTask(com.airbnb.lottie.tDy drawable, int i, int i5) {
        this.drawable = drawable;
        this.startFrame = i;
        this.endFrame = i5;
    }

    @Override
    public final void run() {
        com.airbnb.lottie.tDy target = this.drawable;
        AnimationComposition composition = target.wYTmP4pU;
        int i = this.startFrame;
        int i5 = this.endFrame;
        // Without a composition yet, retry once it is loaded
        if (composition == null) {
            target.OClwxoWS.add(new FrameSetTask(target, i, i5));
        } else {
            // The end frame is widened by 0.99, so frames 10 and 20 are passed on as 10 and 20.99.
            target.DbXmLKN.zC(i, i5 + 0.99f);
        }
    }
}
