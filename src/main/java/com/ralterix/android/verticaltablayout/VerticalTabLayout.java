/*
 * Shows a ViewPager's page titles as a vertical column of text tabs in a scroll view and keeps the
 * selected tab, its text colour and the indicator in step with the pager. The constructor reads
 * styling and adds one TabIndicatorView strip as the single child. setupWithViewPager must be
 * called next: it links the pager and builds the tabs through populate. A tab tap and a page
 * change both end in setTabSelected, which recolours the tabs through updateTabs.
 */
package com.ralterix.android.verticaltablayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import unnamed.TabIndicatorView;

/**
 * A vertical tab strip for a ViewPager: one tab per page title, the selected tab marked by the
 * indicator bar of TabIndicatorView (at the left, the right, or filling the tab).
 */
public class VerticalTabLayout extends ScrollView {
    /**
     * These fields are public so they can be set from outside the class; the strip is handed this
     * layout when it is created.
     */
    public int gravity;
    public int indicatorWidth;
    public int indicatorColor;
    public float indicatorRadius;
    private final int tabHeight;
    private final int selectedTextColor;
    private final int textColor;
    private final TabIndicatorView tabStrip;
    private ViewPager viewPager;
    private int selectedPosition;

    public VerticalTabLayout(Context context) {
        this(context, null);
    }

    public VerticalTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.VerticalTabLayout);
        indicatorColor = a.getColor(R.styleable.VerticalTabLayout_indicator_color, Color.parseColor("#FF5A3C"));
        // The dimension defaults are dp times density: 3 dp at density 2.0 gives a 6-pixel
        // indicator, and the 48 dp tab height at density 3.0 gives 144 pixels.
        indicatorWidth = (int) a.getDimension(R.styleable.VerticalTabLayout_indicator_width, 3 * getResources().getDisplayMetrics().density);
        indicatorRadius = a.getDimension(R.styleable.VerticalTabLayout_indicator_corners, 0f);
        gravity = a.getInteger(R.styleable.VerticalTabLayout_indicator_gravity, Gravity.LEFT);
        tabHeight = (int) a.getDimension(R.styleable.VerticalTabLayout_tab_height, 48 * getResources().getDisplayMetrics().density);
        selectedTextColor = a.getColor(R.styleable.VerticalTabLayout_tab_selected_text_color, Color.parseColor("#FF5A3C"));
        textColor = a.getColor(R.styleable.VerticalTabLayout_tab_text_color, Color.parseColor("#666666"));
        a.recycle();
        // Stretches the strip to the viewport's height even when the tabs together are shorter.
        setFillViewport(true);
        tabStrip = new TabIndicatorView(this, context);
        addView(tabStrip, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /** Builds the tabs from the pager's page titles and keeps tabs and pages in step. */
    public void setupWithViewPager(ViewPager pager) {
        viewPager = pager;
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setTabSelected(position);
            }
        });
        PagerAdapter adapter = pager.getAdapter();
        // Only the adapter present now is observed, and a later adapter gets no observer. populate
        // still reads the pager's current adapter each time.
        if (adapter != null) {
            adapter.registerDataSetObserver(new DataSetObserver() {
                @Override
                public void onChanged() {
                    populate();
                }
            });
        }
        populate();
    }

    private void populate() {
        tabStrip.removeAllViews();
        PagerAdapter adapter = viewPager.getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            final int index = i;
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setOnClickListener(v -> setTabSelected(index));
            tabStrip.addView(tab, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, tabHeight));
        }
        // With no pages there are no tabs, and selectedPosition is left as it was. Otherwise it is
        // clamped: a selection of 4 becomes 2 when the count drops to 3.
        if (count > 0) {
            selectedPosition = Math.min(selectedPosition, count - 1);
            updateTabs();
            // The indicator update is deferred to the strip's message queue because the tabs just
            // added have not been laid out yet.
            tabStrip.post(() -> tabStrip.setIndicatorPosition(selectedPosition));
        }
    }

    public int getSelectedTabPosition() {
        return selectedPosition;
    }

    public void setTabSelected(int position) {
        // Ignores positions that have no tab, including any call made while there are no tabs.
        if (position < 0 || position >= tabStrip.getChildCount()) {
            return;
        }
        tabStrip.animateToTab(position);
        selectedPosition = position;
        updateTabs();
        // setCurrentItem fires onPageSelected, which calls back here. The equality check stops
        // that round trip after one pass.
        if (viewPager != null && viewPager.getCurrentItem() != position) {
            viewPager.setCurrentItem(position);
        }
    }

    private void updateTabs() {
        // Casts each child, relying on the strip holding only the TextViews that populate adds.
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            ((TextView) tabStrip.getChildAt(i)).setTextColor(i == selectedPosition ? selectedTextColor : textColor);
        }
    }
}
