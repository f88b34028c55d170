package unnamed;

import android.animation.ValueAnimator;
import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import androidx.viewpager.widget.ViewPager;

import com.scwang.smart.refresh.layout.util.SmartUtil;

/**
 * Moves the content, header and footer by an offset; as an animator listener it scrolls the target
 * by the change between animated values.
 */
public final class NestedScrollHelper implements ValueAnimator.AnimatorUpdateListener {
    public final View contentView;
    public View footerView;
    public View headerView;
    public final SimpleBoundaryDecider scrollChecker;
    public View scrollTarget;
    public View touchView;
    public boolean upEnabled = true;
    public boolean downEnabled = true;
    /**
     * Previous animated value; each update scrolls by the difference from it.
     */
    public int lastScrollY = 0;

    /**
     * One view serves as content, scroll target and touch view at first.
     */
    public NestedScrollHelper(View view) {
        SimpleBoundaryDecider boundaryDecider = new SimpleBoundaryDecider();
        boundaryDecider.flag = true;
        this.scrollChecker = boundaryDecider;
        this.scrollTarget = view;
        this.contentView = view;
        this.touchView = view;
    }

    // Returns this listener when the target can still scroll in the direction of the offset, else null.
    public final NestedScrollHelper aimToMouse(int i) {
        View view = this.scrollTarget;
        // A negative offset needs room to scroll down and a positive one room to scroll up; zero
        // always gives null. Storing the offset makes an animation starting at that value first
        // scroll by 0.
        if (view != null && i != 0 && ((i < 0 && view.canScrollVertically(1)) || (i > 0 && this.scrollTarget.canScrollVertically(-1)))) {
            this.lastScrollY = i;
            return this;
        }
        return null;
    }

    public final boolean canEdgeDown() {
        return this.downEnabled && this.scrollChecker.canLoadMore(this.touchView);
    }

    public final boolean canEdgeUp() {
        return this.upEnabled && this.scrollChecker.canRefresh(this.touchView);
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int intValue = ((Integer) valueAnimator.getAnimatedValue()).intValue();
        try {
            float scaleY = this.scrollTarget.getScaleY();
            View view = this.scrollTarget;
            // Example: lastScrollY 100, value 130, scaleY 1 gives 30 px. The cast to int drops the
            // fraction each frame.
            float f = scaleY * (intValue - this.lastScrollY);
            if (view instanceof AbsListView) {
                ((AbsListView) view).scrollListBy((int) f);
            } else {
                view.scrollBy(0, (int) f);
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
        this.lastScrollY = intValue;
    }

    // Finds the innermost scrollable child under the given point, descending into view pagers.
    public static View findScrollTarget(View view, PointF pointF, View view2) {
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            int childCount = viewGroup.getChildCount();
            PointF pointF2 = new PointF();
            // Children are checked last to first. Only the first child containing the point is
            // examined, and its result is returned.
            for (int i = childCount; i > 0; i--) {
                View childAt = viewGroup.getChildAt(i - 1);
                if (SmartUtil.isTransformedTouchPointInView(viewGroup, childAt, pointF.x, pointF.y, pointF2)) {
                    // ViewPagers are always descended into, even when scrollable.
                    if (childAt instanceof ViewPager || !SmartUtil.isScrollableView(childAt)) {
                        // Shifts the point into child coordinates for the recursion, then restores
                        // it so the caller's point is unchanged.
                        pointF.offset(pointF2.x, pointF2.y);
                        view2 = findScrollTarget(childAt, pointF, view2);
                        pointF.offset(-pointF2.x, -pointF2.y);
                    } else {
                        view2 = childAt;
                    }
                    return view2;
                }
            }
            return view2;
        }
        // A plain View returns the fallback view2 unchanged.
        return view2;
    }

    // Moves the content by the offset, or instead the views with the given ids (-1 for none).
    public final void moveContent(int offset, int headerId, int footerId) {
        View view = this.contentView;
        boolean headerMoved = false;
        if (headerId != -1) {
            View headerTarget = view.findViewById(headerId);
            if (headerTarget != null) {
                // Only a positive offset moves the header view. Otherwise a header left below rest
                // is reset to 0.
                if (offset > 0) {
                    headerTarget.setTranslationY(offset);
                    headerMoved = true;
                } else if (headerTarget.getTranslationY() > 0.0f) {
                    headerTarget.setTranslationY(0.0f);
                }
            }
        }
        boolean footerMoved = false;
        if (footerId != -1) {
            View footerTarget = view.findViewById(footerId);
            if (footerTarget != null) {
                if (offset < 0) {
                    footerTarget.setTranslationY(offset);
                    // While the footer view moves, the content is held at 0.
                    view.setTranslationY(0.0f);
                    footerMoved = true;
                } else if (footerTarget.getTranslationY() < 0.0f) {
                    footerTarget.setTranslationY(0.0f);
                }
            }
        }
        // The content takes the offset only if neither id view moved.
        if (!footerMoved) {
            if (!headerMoved) {
                view.setTranslationY(offset);
            } else {
                view.setTranslationY(0.0f);
            }
        }
        View header = this.headerView;
        if (header != null) {
            // Header follows positive offsets only, footer negative only: -40 gives header 0,
            // footer -40.
            header.setTranslationY(Math.max(0, offset));
        }
        View footer = this.footerView;
        if (footer != null) {
            footer.setTranslationY(Math.min(0, offset));
        }
    }
}
