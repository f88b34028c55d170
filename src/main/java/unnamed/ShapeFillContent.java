/*
 * Immutable holder of nine animation values plus a mutable hidden flag. It acts as a ViewFactory
 * whose create method always returns null.
 */
package unnamed;

public final class ShapeFillContent implements ViewFactory {
   public final ScheduleTaskManager taskManager;
   public final AnimatablePosition gradientType;
   public final MultiKeyframeAnimator startPoints;
   public final ListSourceImpl startOpacity;
   public final MultiKeyframeAnimator endPoints;
   public final ListSourceImpl endOpacity;
   public final ListSourceImpl colorStops;
   public boolean hidden = false;
   public final ListSourceImpl highlightLength;
   public final ListSourceImpl highlightAngle;

   /**
    * Every value is null here, so this form holds no animation data.
    */
   public ShapeFillContent() {
      this((ScheduleTaskManager)null, (AnimatablePosition)null, (MultiKeyframeAnimator)null, (ListSourceImpl)null, (MultiKeyframeAnimator)null, (ListSourceImpl)null, (ListSourceImpl)null, (ListSourceImpl)null, (ListSourceImpl)null);
   }

   /**
    * Arguments are stored in order: the first goes to taskManager, the second to gradientType, and
    * so on up to highlightAngle.
    */
   public ShapeFillContent(ScheduleTaskManager mergePaths, AnimatablePosition shapeStroke, MultiKeyframeAnimator polystarShape, ListSourceImpl split, MultiKeyframeAnimator strokeWidth, ListSourceImpl keyPath, ListSourceImpl callback, ListSourceImpl trimPathEnd, ListSourceImpl trimPathOffset) {
      this.taskManager = mergePaths;
      this.gradientType = shapeStroke;
      this.startPoints = polystarShape;
      this.startOpacity = split;
      this.endPoints = strokeWidth;
      this.endOpacity = keyPath;
      this.colorStops = callback;
      this.highlightLength = trimPathEnd;
      this.highlightAngle = trimPathOffset;
   }

   /**
    * Returns null for every drawable, composition and layer, so callers receive no content from
    * this factory.
    */
   @Override
   public final NamedMerger create(com.airbnb.lottie.tDy drawable, AnimationComposition composition, ContentLayer layer) {
      return null;
   }
}
