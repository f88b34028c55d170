/*
 * Updates refresh state when an animation ends, with kind choosing what target holds: 0 a
 * LayoutHolder, 1 the SmartRefreshLayout itself, and anything else a ScrollFinishRunnable. Each
 * case skips an animation whose duration is 0 but acts on a null one. The first two cases clear
 * the layout's OTrlGFNT before moving it to a new RefreshState.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

public final class RefreshAnimatorListener2 extends AnimatorListenerAdapter {
    public final int kind;
    public final Object target;

    public RefreshAnimatorListener2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                if (animation == null || animation.getDuration() != 0) {
                    LayoutHolder layoutHolder = (LayoutHolder) obj;
                    SmartRefreshLayout smartRefreshLayout = layoutHolder.layout;
                    smartRefreshLayout.OTrlGFNT = null;
                    // With H1B87l set, the state moves to Px14inA through yrgjYFLm if it is not
                    // already there, and setStateRefreshing then gets the negation of the holder's
                    // refreshing flag; with H1B87l null the state moves to wYTmP4pU.
                    if (smartRefreshLayout.H1B87l != null) {
                        if (smartRefreshLayout.QBi7 != RefreshState.Px14inA) {
                            smartRefreshLayout.yrgjYFLm.wYTmP4pU(RefreshState.Px14inA);
                        }
                        SmartRefreshLayout smartRefreshLayout2 = layoutHolder.layout;
                        boolean z = !layoutHolder.refreshing;
                        smartRefreshLayout2.setStateRefreshing(z);
                        return;
                    }
                    smartRefreshLayout.yrgjYFLm.wYTmP4pU(RefreshState.wYTmP4pU);
                    return;
                }
                return;
            case 1:
                if (animation == null || animation.getDuration() != 0) {
                    SmartRefreshLayout smartRefreshLayout3 = (SmartRefreshLayout) obj;
                    smartRefreshLayout3.OTrlGFNT = null;
                    // The layout is sent to wYTmP4pU only when DbXmLKN is 0 and QBi7 is neither
                    // wYTmP4pU nor opening nor dragging; otherwise hGV is brought in line with
                    // QBi7 when the two differ.
                    if (smartRefreshLayout3.DbXmLKN == 0) {
                        RefreshState refreshState = smartRefreshLayout3.QBi7;
                        if (refreshState != RefreshState.wYTmP4pU && !refreshState.isOpening && !refreshState.isDragging) {
                            smartRefreshLayout3.r9stbM0DZa(RefreshState.wYTmP4pU);
                            return;
                        }
                    }
                    if (smartRefreshLayout3.QBi7 != smartRefreshLayout3.hGV) {
                        smartRefreshLayout3.setViceState(smartRefreshLayout3.QBi7);
                        return;
                    }
                    return;
                }
                return;
            default:
                if (animation == null || animation.getDuration() != 0) {
                    ScrollFinishRunnable scrollFinishRunnable = (ScrollFinishRunnable) obj;
                    // WXnKU is cleared first. V0ra(true) runs when animateUp is set, and a layout
                    // left in RefreshState V0ra is then moved to wYTmP4pU.
                    scrollFinishRunnable.refreshRav.refreshLayout.WXnKU = false;
                    if (scrollFinishRunnable.refreshRav.animateUp) {
                        scrollFinishRunnable.refreshRav.refreshLayout.V0ra(true);
                    }
                    if (scrollFinishRunnable.refreshRav.refreshLayout.QBi7 == RefreshState.V0ra) {
                        scrollFinishRunnable.refreshRav.refreshLayout.r9stbM0DZa(RefreshState.wYTmP4pU);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
