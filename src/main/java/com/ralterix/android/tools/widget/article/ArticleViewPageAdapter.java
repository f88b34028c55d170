/*
 * Supplies a pager with a fixed set of five article fragments, one per category key, and builds
 * each page's fragment when the pager asks for that position.
 */
package com.ralterix.android.tools.widget.article;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;


public final class ArticleViewPageAdapter extends FragmentStatePagerAdapter {

    public ArticleViewPageAdapter(@NonNull FragmentManager fm, int behavior) {
        super(fm, behavior);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        Fragment fragment;
        // Positions 0 to 4 map to the five category keys in order, so position 2 yields a fragment
        // made with "yunshi". Any other position falls back to a blank Fragment.
        switch (position) {
            case 0:
                fragment = ArticlePageFragment.newArticleFragment("hunlian");
                break;
            case 1:
                fragment = ArticlePageFragment.newArticleFragment("mingxing");
                break;
            case 2:
                fragment = ArticlePageFragment.newArticleFragment("yunshi");
                break;
            case 3:
                fragment = ArticlePageFragment.newArticleFragment("shiye");
                break;
            case 4:
                fragment = ArticlePageFragment.newArticleFragment("qita");
                break;
            default:
                fragment = new Fragment();
                break;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        // Must match the cases in getItem: a larger count would show blank fragments, and a
        // smaller one would hide categories.
        return 5;
    }
}
