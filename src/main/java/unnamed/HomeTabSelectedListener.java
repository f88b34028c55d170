/*
 * Tab listener for HomeFragment that requests the fine and coarse location permissions when the
 * tab at position 0 is selected. Reselecting only checks the argument for null, and unselecting
 * does nothing.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.tabs.TabLayout;
import com.alrafen.news.ui.tab.home.HomeFragment;

import java.util.List;

public final class HomeTabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final HomeFragment fragment;

    public HomeTabSelectedListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        // Only position 0 triggers the request, and other tabs are ignored.
        if (tab.getPosition() == 0) {
            FragmentActivity activity = this.fragment.getActivity();
            // store collects the permissions without duplicates and keeps their list order, so the
            // request always holds the same two entries.
            List<String> store = new java.util.ArrayList<>();
            List<String> mutableList = kotlin.collections.CollectionsKt.arrayListOf(new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"});
            if (!mutableList.isEmpty()) {
                for (String permission : mutableList) {
                    if (!store.contains(permission)) {
                        store.add(permission);
                    }
                }
            }

            // The app's permission requester (CrashDispatcher kind 8) is left out of the build: the
            // system request is made directly.
            androidx.core.app.ActivityCompat.requestPermissions(activity, store.toArray(new String[0]), 0);
        }
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {

    }
}
