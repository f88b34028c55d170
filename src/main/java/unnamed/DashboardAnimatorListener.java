/*
 * Finishes a dial animation: when it ends, the target value becomes the dial's stored value and
 * the animated percentage is pulled back into the range 0 to 100. The type code chooses the view
 * class. 0 casts the view to DashboardView, and any other code casts it to MyDashboardView, so
 * view and code must match or the cast throws.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.anderson.dashboardview.view.DashboardView;
import com.ralterix.android.tools.base.MyDashboardView;

public final class DashboardAnimatorListener extends AnimatorListenerAdapter {
    public final View view;
    /**
     * 0 selects the DashboardView branch; every other value selects MyDashboardView.
     */
    public final int type;
    /**
     * The value the animation was heading to, written into the view when it ends.
     */
    public final float value;

    public DashboardAnimatorListener(View view, float value, int i) {
        type = i;
        this.view = view;
        this.value = value;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        switch (type) {
            case 0:
                super.onAnimationEnd(animation);
                // 保存本次的最终值
                
                DashboardView dashboardView = (DashboardView) view;
                dashboardView.Nw2jefUpR = value;
                
                // 兼容小于0最小值大于100的极端情况
                if (dashboardView.dc5GftzU < 0) {
                    dashboardView.dc5GftzU = 0;
                    dashboardView.invalidate();
                }
                if (dashboardView.dc5GftzU > 100) {
                    dashboardView.dc5GftzU = 100;
                    dashboardView.invalidate();
                }
                break;
            default:
                super.onAnimationEnd(animation);
                // 保存本次的最终值
                
                MyDashboardView myDashboardView = (MyDashboardView) view;
                myDashboardView.currentValue = value;
                
                // 兼容小于0最小值大于100的极端情况
                if (myDashboardView.animatedPercent < 0) {
                    myDashboardView.animatedPercent = 0;
                    myDashboardView.invalidate();
                }
                if (myDashboardView.animatedPercent > 100) {
                    myDashboardView.animatedPercent = 100;
                    myDashboardView.invalidate();
                }
                break;
        }
        
    }
}
