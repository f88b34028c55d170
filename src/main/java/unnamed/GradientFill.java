/*
 * Immutable description of a gradient fill layer: gradient type, path fill type, four keyframe
 * animators, a name and a hidden flag. createContent turns it into a GradientFillRenderer for a
 * given drawable, composition and layer, passing this object so the renderer can read these
 * values.
 */
package unnamed;

import android.graphics.Path;

import com.airbnb.lottie.model.content.GradientType;

public final class GradientFill implements ViewFactory {
    public final GradientType gradientType;
    public final Path.FillType fillType;
    public final MultiKeyframeAnimator startPoint;
    public final MultiKeyframeAnimator endPoint;
    public final MultiKeyframeAnimator highlightPoint;
    public final MultiKeyframeAnimator controlPoint;
    public final String name;
    public final boolean hidden;

    /**
     * Parameters land in fields shifted by one: fillType becomes name, startPoint the gradient
     * type, endPoint the fill type, and each following animator moves to the previous field. The
     * animator flag becomes hidden.
     */
    public GradientFill(String fillType, GradientType startPoint, Path.FillType endPoint, MultiKeyframeAnimator highlightPoint, MultiKeyframeAnimator controlPoint, MultiKeyframeAnimator name, MultiKeyframeAnimator hidden, boolean animator) {
        this.gradientType = startPoint;
        this.fillType = endPoint;
        this.startPoint = highlightPoint;
        this.endPoint = controlPoint;
        this.highlightPoint = name;
        this.controlPoint = hidden;
        this.name = fillType;
        this.hidden = animator;
    }

    @Override
    public final NamedMerger createContent(com.airbnb.lottie.tDy drawable, AnimationComposition callback, LayerModel layer) {
        return new GradientFillRenderer(drawable, callback, layer, this);
    }
}
