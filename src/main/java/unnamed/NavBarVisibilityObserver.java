/*
 * Watches a system setting and applies its value to every registered immersion bar. The
 * application and immersionBars fields must be set before a change arrives, or onChange does
 * nothing. On each change, a setting of 0 shows each bar's navigation-bar view, resizes it to the
 * bar's cached height or width, and sets the matching padding. Any other value hides the view and
 * clears both paddings. The top padding is kept as it is.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.database.ContentObserver;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;

public final class NavBarVisibilityObserver extends ContentObserver {
    public static final int DEFAULT_MODE = 0;
    public Application application;
    public ArrayList<com.gyf.immersionbar.RANI2zTy> immersionBars;
    public Boolean navBarEnabled;

    public NavBarVisibilityObserver(Handler handler) {
        super(handler);
    }

    @Override
    public final void onChange(boolean selfChange) {
        ArrayList<com.gyf.immersionbar.RANI2zTy> bars;
        super.onChange(selfChange);
        Context context = this.application;
        // The method returns without reading the setting when there is no context or resolver, or
        // when no bars are registered.
        if (context == null || context.getContentResolver() == null || (bars = this.immersionBars) == null || bars.isEmpty()) {
            return;
        }
        // A value of 0 means the navigation bar is not minimized
        int navigationBarMin = Settings.System.getInt(this.application.getContentResolver(), "navigationbar_is_min", 0);
        for (com.gyf.immersionbar.RANI2zTy bar : this.immersionBars) {
            // With the setting at 0 the bar is shown; 1 or any other value hides it.
            boolean showNavigationBar = navigationBarMin == 0;
            View navigationBarView = bar.X3utnJzBtc.findViewById(BarViewIds.navigationBarViewId);
            // A bar without a navigation-bar view is skipped, and its padding is left alone.
            if (navigationBarView != null) {
                // Metrics are rebuilt on each change, so the size and position read below match
                // the current screen.
                bar.PvX = new NavigationBarMetrics(bar.wYTmP4pU);
                bar.Px14inA.getPaddingBottom();
                bar.Px14inA.getPaddingRight();
                int paddingBottom;
                int paddingRight;
                if (showNavigationBar) {
                    // 0 is View.VISIBLE.
                    navigationBarView.setVisibility(0);
                    // When this check on the content view returns true, the view keeps its current
                    // layout and both paddings become 0.
                    if (!com.gyf.immersionbar.RANI2zTy.RANI2zTy(bar.X3utnJzBtc.findViewById(android.R.id.content))) {
                        // A cached size of 0 means it was never set, so it is filled once from the
                        // metrics; a nonzero value that is already cached is kept.
                        if (bar.Goo4U6 == 0) {
                            bar.Goo4U6 = bar.PvX.navigationBarHeight;
                        }
                        if (bar.r9stbM0DZa == 0) {
                            bar.r9stbM0DZa = bar.PvX.navigationBarWidth;
                        }
                        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) navigationBarView.getLayoutParams();
                        if (bar.PvX.isNavigationAtBottom()) {
                            // 80 is Gravity.BOTTOM. For example, with a cached height of 126 the
                            // view becomes 126 high, and the bottom padding is 126 unless the
                            // d67lm8z flag clears it.
                            layoutParams.gravity = 80;
                            paddingBottom = bar.Goo4U6;
                            layoutParams.height = paddingBottom;
                            // This flag clears only the padding; the view keeps the size set just
                            // above.
                            if (bar.d67lm8z.X3utnJzBtc) {
                                paddingBottom = 0;
                            }
                            paddingRight = 0;
                        } else {
                            // 8388613 is Gravity.END, placing the view at the side and sizing its
                            // width instead of its height.
                            layoutParams.gravity = 8388613;
                            paddingRight = bar.r9stbM0DZa;
                            layoutParams.width = paddingRight;
                            if (bar.d67lm8z.X3utnJzBtc) {
                                paddingRight = 0;
                            }
                            paddingBottom = 0;
                        }
                        navigationBarView.setLayoutParams(layoutParams);
                    } else {
                        paddingBottom = 0;
                        paddingRight = 0;
                    }
                } else {
                    // 8 is View.GONE, so the hidden view takes no layout space.
                    navigationBarView.setVisibility(8);
                    paddingBottom = 0;
                    paddingRight = 0;
                }
                // The top padding is passed back unchanged, so only the right and bottom paddings
                // change here.
                bar.QIyHVVD9N(bar.Px14inA.getPaddingTop(), paddingRight, paddingBottom);
            }
        }
    }
}
