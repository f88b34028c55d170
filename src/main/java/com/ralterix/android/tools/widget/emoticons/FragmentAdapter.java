/*
 * Feeds a ViewPager2 from a list of fragments that callers fill. Stable ids come from a
 * position-to-id map, which callers must keep in step with the list.
 */
package com.ralterix.android.tools.widget.emoticons;

import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.HashMap;


public final class FragmentAdapter extends FragmentStateAdapter {
    public final ArrayList<Fragment> fragments = new ArrayList<>();

    public final HashMap<Integer, Long> itemIds = new HashMap<>();

    public FragmentAdapter(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public final Fragment createFragment(int position) {
        return this.fragments.get(position);
    }

    @Override
    public final int getItemCount() {
        return this.fragments.size();
    }

    @Override
    public final boolean containsItem(long itemId) {
        // Scans the map's values, so an id counts as present if any position maps to it.
        return itemIds.containsValue(itemId);
    }

    @Override
    public final long getItemId(int position) {
        Object i = this.itemIds.get(position);
        // Every position must have an entry in itemIds, or this check throws.
        Intrinsics.checkNotNull(i);
        return ((Number) i).longValue();
    }
}
