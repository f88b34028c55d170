/*
 * Supplies a shape's path from a keyframe path animation and caches the built path until something
 * reports a change. The constructor registers the animation with the layer and listens to it,
 * merge routes simultaneous trim-path schedulers into the trim builder and binders into the
 * animation, and getPath rebuilds by copying the animated path, setting even-odd fill and applying
 * the trims. Any update from the animation or a trim clears the cache through run and redraws the
 * drawable.
 */
package unnamed;

import android.graphics.Path;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.content.ShapeTrimPath;

import java.util.ArrayList;
import java.util.List;

public final class TrimPathContent implements ContentModel, AnimationUpdateListener, CombinedCallback {
    /**
     * Taken from the shape's hidden flag; when set, getPath returns an empty path.
     */
    public final boolean closedOnly;
    public boolean pathValid;
    public final PathKeyframeAnimation pathAnimation;
    /**
     * A single Path reused and reset on each rebuild, so callers always receive the same object.
     */
    public final Path path = new Path();
    public final ScheduleTaskManager trimPathBuilder = new ScheduleTaskManager(0);
    public final String name;
    public final LottieDrawable lottieDrawable;

    public TrimPathContent(LottieDrawable lottiedrawable, BaseLayer baseLayer, ShapePath shapePath) {
        this.name = shapePath.name;
        this.closedOnly = shapePath.hidden;
        this.lottieDrawable = lottiedrawable;
        // Registering with the layer and listening to it means every value change clears the
        // cached path.
        PathKeyframeAnimation createAnimation = new PathKeyframeAnimation((List) shapePath.modifier.items);
        this.pathAnimation = createAnimation;
        baseLayer.addAnimation(createAnimation);
        createAnimation.addUpdateListener(this);
    }

    @Override // unnamed.ContentModel
    public final void onEvent(AdSlot2 keyPath, int i, ArrayList arrayList, AdSlot2 adSlot2) {
        GeometryUtils.collectNamedPath(keyPath, i, arrayList, adSlot2, this);
    }

    @Override // unnamed.CombinedCallback
    public final void onResult(ValueCallback2 valueCallback2, Object obj) {
        // Only the PATH property is accepted; callbacks for other properties are ignored.
        if (obj == LottieProperty.PATH) {
            this.pathAnimation.setListener(valueCallback2);
        }
    }

    @Override // unnamed.AnimationUpdateListener
    public final void run() {
        this.pathValid = false;
        this.lottieDrawable.invalidateSelf();
    }

    @Override // unnamed.ContentModel
    public final String getName() {
        return this.name;
    }

    @Override // unnamed.PathWrapper
    public final Path getPath() {
        PathKeyframeAnimation pathKeyframeAnimation = this.pathAnimation;
        Path path = this.path;
        // A value callback on the animation forces a rebuild on every call, even when the cache is
        // marked valid.
        if (!this.pathValid || pathKeyframeAnimation.listener != null) {
            path.reset();
            if (this.closedOnly) {
                this.pathValid = true;
                return path;
            }
            Path path2 = (Path) pathKeyframeAnimation.getValue();
            // A null animated value returns the empty reset path and leaves pathValid false, so
            // the next call tries again.
            if (path2 == null) {
                return path;
            }
            path.set(path2);
            path.setFillType(Path.FillType.EVEN_ODD);
            ScheduleTaskManager scheduleTaskManager = this.trimPathBuilder;
            scheduleTaskManager.applyTrimPath(path);
            this.pathValid = true;
        }
        return path;
    }

    @Override // unnamed.ContentModel
    public final void merge(List list, List list2) {
        int i = 0;
        List list3 = null;
        while (true) {
            // The list must be an ArrayList, otherwise this cast throws.
            ArrayList arrayList = (ArrayList) list;
            if (i < arrayList.size()) {
                NamedMerger namedMerger = (NamedMerger) arrayList.get(i);
                // A scheduler of another trim type falls through to the binder check and is
                // otherwise ignored.
                if ((namedMerger instanceof Scheduler) && ((Scheduler) namedMerger).type == ShapeTrimPath.Type.SIMULTANEOUSLY) {
                    Scheduler trimPath = (Scheduler) namedMerger;
                    ScheduleTaskManager scheduleTaskManager = this.trimPathBuilder;
                    scheduleTaskManager.schedulers.add(trimPath);
                    // Listening to each trim means trim changes also clear the cached path.
                    trimPath.addListener(this);
                } else if (namedMerger instanceof LottieDrawableBinder) {
                    if (list3 == null) {
                        list3 = new ArrayList();
                    }
                    list3.add((LottieDrawableBinder) namedMerger);
                }
                i++;
            } else {
                // Binders are replaced on each merge and stay null when none were found.
                this.pathAnimation.binders = list3;
                return;
            }
        }
    }
}
