/*
 * Tab-selection listener that moves the activity's horizontal ViewPager2 to the page at the
 * selected tab's position. Reselection and unselection are ignored.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ralterix.android.tools.widget.emoticons.CommonTabViewPageActivity;

public final class TabSyncListener implements TabLayout.OnTabSelectedListener {
    public final CommonTabViewPageActivity activity;

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    public TabSyncListener(CommonTabViewPageActivity commonTabViewPageActivity) {
        this.activity = commonTabViewPageActivity;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        // Both views are Kotlin lateinit properties of the activity. If either is still unset, the
        // uninitialized-property exception is thrown instead of a NullPointerException.
        ViewPager2 viewPager2 = this.activity.vpHorizontal;
        if (viewPager2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("vpHorizontal");
            throw null;
        }
        TabLayout tabLayout = this.activity.tabHorizontal;
        if (tabLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tabHorizontal");
            throw null;
        }
        // The position is read from the TabLayout rather than from the tab argument, and tab index
        // n selects page n.
        viewPager2.setCurrentItem(tabLayout.getSelectedTabPosition());
    }
}
