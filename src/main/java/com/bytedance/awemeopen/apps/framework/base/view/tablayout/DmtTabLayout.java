/*
 * Lays out tabs in a horizontal row: newTab inflates each tab's custom view, and addTab gives it
 * an equal share of the width. A tap only reports the tab to the click listener. Selection changes
 * only through Tab.select or addTab's flag, and both call selectTab. selectTab records the tab
 * that isSelected compares against and marks only that tab's view as selected.
 */
package com.bytedance.awemeopen.apps.framework.base.view.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of tabs, each an inflated custom view sharing the width; a tap reports the tab to the
 * click listener, which decides what to select.
 */
public class DmtTabLayout extends LinearLayout {

    public interface OnTabClickListener {
        void onTabClick(Tab tab);
    }

    public static class Tab {
        public final DmtTabLayout parent;
        public View customView;
        public CharSequence text;
        /**
         * Stays -1 until addTab stores the tab's index in the list.
         */
        public int position = -1;

        Tab(DmtTabLayout parent) {
            this.parent = parent;
        }

        public int getPosition() {
            return position;
        }

        /** Shows text in the custom view. */
        public void updateView() {
            // Only a TextView custom view receives the text; other view types are left unchanged.
            if (customView instanceof TextView) {
                ((TextView) customView).setText(text);
            }
        }

        public void select() {
            parent.selectTab(this);
        }

        public boolean isSelected() {
            return parent.selected == this;
        }
    }

    private final List<Tab> tabs = new ArrayList<>();
    private Tab selected;
    private int tabMode;
    private boolean autoFillWhenScrollable;
    private OnTabClickListener onTabClickListener;

    public DmtTabLayout(Context context) {
        this(context, null);
    }

    public DmtTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public int getTabMode() {
        return tabMode;
    }

    public void setTabMode(int tabMode) {
        this.tabMode = tabMode;
    }

    public void setAutoFillWhenScrollable(boolean autoFill) {
        this.autoFillWhenScrollable = autoFill;
    }

    public List<Tab> getTabs() {
        return tabs;
    }

    public Tab getTabAt(int index) {
        // Returns null rather than throwing for an out-of-range index such as -1 or size().
        return index >= 0 && index < tabs.size() ? tabs.get(index) : null;
    }

    public Tab newTab(int layoutRes) {
        Tab tab = new Tab(this);
        // attachToRoot is false, so this layout's params are applied but the view is not attached;
        // addTab attaches it.
        tab.customView = LayoutInflater.from(getContext()).inflate(layoutRes, this, false);
        return tab;
    }

    public void addTab(Tab tab, boolean setSelected) {
        tab.position = tabs.size();
        tabs.add(tab);
        // Width 0 with weight 1 splits the row equally; with three tabs, each gets a third.
        addView(tab.customView, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        tab.customView.setOnClickListener(v -> {
            if (onTabClickListener != null) {
                onTabClickListener.onTabClick(tab);
            }
        });
        if (setSelected) {
            selectTab(tab);
        }
    }

    public void setOnTabClickListener(OnTabClickListener listener) {
        this.onTabClickListener = listener;
    }

    void selectTab(Tab tab) {
        selected = tab;
        // Walks all tabs so that only the given tab's view ends up selected; a tab not in the list
        // deselects every view.
        for (Tab t : tabs) {
            t.customView.setSelected(t == tab);
        }
    }
}
