/*
 * Decides whether a view can refresh or load more. It walks up a chain of parent deciders until
 * one has no parent, and that decider asks SmartUtil using its own point and flag.
 */
package unnamed;

import android.graphics.PointF;
import android.view.View;

import com.scwang.smart.refresh.layout.util.SmartUtil;

public final class SimpleBoundaryDecider {
    public SimpleBoundaryDecider parent;
    public PointF point;
    public boolean flag;

    // Delegates to the parent checker when one is set.
    public final boolean canLoadMore(View view) {
      if (this.parent != null) {
         return this.parent.canLoadMore(view);
      } else {
         return SmartUtil.canLoadMore(view, this.point, this.flag);
      }
   }


    /**
     * Unlike the load-more check, the flag is not passed here; only the stored point is.
     */
    public final boolean canRefresh(View view) {
      if (this.parent != null) {
         return this.parent.canRefresh(view);
      } else {
         return SmartUtil.canRefresh(view, this.point);
      }
   }


}
