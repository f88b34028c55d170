/*
 * Wraps the first keyframe of a list, answers every query from it and never reports itself as
 * empty.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.List;

public final class SingleKeyframeWrapper implements Kj2R8 {
    public final zMFc keyframe;
    public float cachedProgress = -1.0F;

    @NonNull
    @Override
    public final zMFc tDy() {
        return keyframe;
    }

    @Override
    public final float DbXmLKN() {
        return keyframe.RANI2zTy();
    }

    @Override
    public final float wYTmP4pU() {
        return keyframe.tDy();
    }

    @Override
    public final boolean I5(float progress) {
        return !keyframe.I5();
    }

    @Override
    public final boolean isEmpty() {
        return false;
    }

    @Override
    public final boolean RANI2zTy(float progress) {
        // Returns true only when progress repeats the previous call's value. The starting value of
        // -1 makes the first call return false for any other progress.
        if (cachedProgress == progress) {
            return true;
        } else {
            cachedProgress = progress;
            return false;
        }
    }

    public SingleKeyframeWrapper(@NonNull List keyframes) {
        // Only the first element is kept, and an empty list makes get(0) throw
        // IndexOutOfBoundsException.
        keyframe = (zMFc) keyframes.get(0);
    }
}
