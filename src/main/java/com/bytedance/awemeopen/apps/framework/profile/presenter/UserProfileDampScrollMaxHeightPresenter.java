/*
 * Limits how far the profile page's damp scroll layout can scroll, based on the content below its
 * header. The limit is recomputed when a pager page is selected and once per scroll gesture. When
 * the bottom status holder's status is visible, its pending height is the limit. Otherwise the
 * limit comes from the selected page's RecyclerView: its last attached child when it has children,
 * or the page's status view height when it is empty. Listeners are added in onBind and removed in
 * onUnBind.
 */
package com.bytedance.awemeopen.apps.framework.profile.presenter;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bytedance.awemeopen.User;
import com.bytedance.awemeopen.BasePresenter3;
import com.bytedance.awemeopen.ProfileBottomStatusHolder;
import com.bytedance.awemeopen.R;
import com.bytedance.awemeopen.ScrollHelper;
import com.bytedance.awemeopen.UserProfilePGParameters;
import com.bytedance.awemeopen.ViewUtils2;
import com.bytedance.awemeopen.apps.framework.base.view.scrollablelayout.DampScrollableLayout;
import com.bytedance.awemeopen.apps.framework.base.view.tablayout.DmtTabLayout;
import com.bytedance.awemeopen.apps.framework.profile.UserProfileWorksContainerAdapter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class UserProfileDampScrollMaxHeightPresenter
        extends BasePresenter3<Unit>
        implements DampScrollableLayout.OnScrollListener, ViewPager.OnPageChangeListener {
    private final UserProfilePGParameters pgParameters;
    private final DampScrollableLayout scrollLayout;
    private final RelativeLayout profileBottomContentRl;
    private final DmtTabLayout tabLayout;
    private final ViewPager viewPager;
    /**
     * Allows one recalculation per scroll. It is true after construction and after onScrollEnd,
     * and the first onScrolled clears it.
     */
    private boolean needCheck;

    public UserProfileDampScrollMaxHeightPresenter(UserProfilePGParameters pgParameters) {
        super(pgParameters.getFragmentView());
        Intrinsics.checkParameterIsNotNull(pgParameters, "pgParameters");
        this.pgParameters = pgParameters;

        // Views are looked up in the fragment view given to the base presenter.
        scrollLayout = (DampScrollableLayout) findViewById(R.id.scroll_layout);
        profileBottomContentRl = (RelativeLayout) findViewById(R.id.profile_bottom_content_rl);
        tabLayout = (DmtTabLayout) findViewById(R.id.user_profile_tab_layout);
        viewPager = (ViewPager) findViewById(R.id.user_works_viewpage);

        needCheck = true;
    }

    private final void checkScrollStatus() {
        DampScrollableLayout scrollLayout = this.scrollLayout;
        // A ProfileBottomStatusHolder must be registered among the other presenters; without one
        // this throws a NullPointerException.
        BasePresenter3 presenter = findOtherPresenter(ProfileBottomStatusHolder.class);
        if (presenter == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        ProfileBottomStatusHolder bottomStatusHolder = (ProfileBottomStatusHolder) presenter;
        User user = bottomStatusHolder.userInfo;
        // A visible bottom status takes precedence: scrolling up is enabled and the cap is the
        // holder's pendingRes.
        if (bottomStatusHolder.pgParameters.viewModel.shouldShowBottomStatus(user)
                && ViewUtils2.isVisible(bottomStatusHolder.statusView)) {
            scrollLayout.setCanScrollUp(true);
            scrollLayout.setMaxScrollHeight(bottomStatusHolder.pendingRes);
        } else {
            ScrollHelper.ScrollableHost sh;
            UserProfileWorksContainerAdapter adapter = pgParameters.profileFragment.getAdapter();
            // Index of the selected pager page; a null value throws.
            Object value = pgParameters.viewModel.selectedPage.getValue();
            if (value == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            Fragment fragment = adapter.getFragment(((Number) value).intValue());
            if (fragment != null) {
                // Pages that aren't a ScrollableHost, or whose scrollable view isn't a
                // RecyclerView, leave the cap unchanged.
                ScrollHelper.ScrollableHost scrollableHost = (ScrollHelper.ScrollableHost) (!(fragment instanceof ScrollHelper.ScrollableHost) ? null : fragment);
                if (scrollableHost != null) {
                    sh = scrollableHost;
                    View curScrollView = sh.getScrollableView();
                    if (curScrollView instanceof RecyclerView) {
                        RecyclerView recyclerView = (RecyclerView) curScrollView;
                        // With no children laid out, the height of the page's status view is used
                        // in place of the last child's bottom.
                        if (recyclerView.getChildCount() == 0) {
                            int cacheHeight = getEmptyMaxScrollHeight(sh);
                            scrollLayout.setMaxScrollHeight(cacheHeight);
                        } else {
                            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                            if (layoutManager == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            // This is the last attached child, the lowest one laid out, which is
                            // not necessarily the last adapter item.
                            View lastView = layoutManager.getChildAt(recyclerView.getChildCount() - 1);
                            if (lastView != null) {
                                int lastViewMax = lastView.getBottom();
                                // Shifts the child's bottom into layout coordinates by adding the
                                // top of the bottom content area. For example, a child bottom of
                                // 1500, content top of 600, tab height of 100 and fragment height
                                // of 1800 give 1500 + 600 + 100 - 1800 = 400 px of scroll.
                                int curScrollMax = lastViewMax + profileBottomContentRl.getTop();
                                int pendingRes = curScrollMax + tabLayout.getHeight()
                                        - pgParameters.fragmentView.getMeasuredHeight();
                                scrollLayout.setMaxScrollHeight(pendingRes);
                            }
                        }
                    }

                }
            }
        }
    }

    /**
     * Same formula with the status view height in place of the last child's bottom. For example,
     * top 600 + tab 100 + status 900 - fragment 1800 = -200.
     */
    private final int getEmptyMaxScrollHeight(ScrollHelper.ScrollableHost scrollableHost) {
        int top = profileBottomContentRl.getTop();
        int height = tabLayout.getHeight();
        int maxScrollHeight = scrollableHost.getMinScrollHeightForStatusView();
        return top + height + maxScrollHeight - pgParameters.fragmentView.getMeasuredHeight();
    }

    /**
     * Lets other code trigger the same recalculation directly, outside page selection and
     * scrolling.
     */
    public final void forceCheckScrollStatusManual() {
        checkScrollStatus();
    }

    @Override
    public void onBind(Unit bindContext) {
        Intrinsics.checkParameterIsNotNull(bindContext, "unit");
        viewPager.addOnPageChangeListener(this);
        scrollLayout.addOnScrollListener(this);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // A newly selected page holds different content, so its cap is recomputed.
        checkScrollStatus();
    }

    @Override
    public void onScroll(int yFraction, int currentY) {
    }

    @Override
    public boolean onScrollEnd() {
        // Re-arms the check so that the next scroll recalculates once.
        needCheck = true;
        return false;
    }

    @Override
    public void onScrolled(float xFraction, float yFraction) {
        // Only the first onScrolled after a scroll end recalculates, so the layout is not
        // re-measured on every scroll callback.
        if (needCheck) {
            needCheck = false;
            checkScrollStatus();
        }
    }

    @Override
    public void onUnBind() {
        // Removes the listeners added in onBind, so the presenter stops reacting after it is
        // unbound.
        viewPager.removeOnPageChangeListener(this);
        scrollLayout.removeOnScrollListener(this);
    }
}
