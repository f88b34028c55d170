/*
 * Keeps a layer's enabled flag tracking whether its progress animation sits exactly at 1,
 * redrawing only when that flag flips.
 */
package unnamed;

public final class ProgressUpdateListener implements AnimationUpdateListener {
    public final BaseLayer target;

    public ProgressUpdateListener(BaseLayer baseLayer) {
        this.target = baseLayer;
    }

    @Override // unnamed.AnimationUpdateListener
    public final void run() {
        BaseLayer baseLayer = this.target;
        boolean z = true;
        // The comparison is exact, so a progress of 0.999 counts as disabled.
        if (baseLayer.progressAnimation.getProgress() != 1.0f) {
            z = false;
        }
        if (z != baseLayer.enabled) {
            baseLayer.enabled = z;
            baseLayer.drawable.invalidateSelf();
        }
    }
}
