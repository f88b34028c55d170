/*
 * Keeps the profile tab labels in step with the observed user. While bound, each user update is
 * stored and the first two tabs are retitled. The first tab shows the works label with the aweme
 * count. The second shows the likes label with the favoriting count, or a lock icon and no count
 * when the favorite list is hidden. With no user, both tabs get bare labels.
 */
package com.bytedance.awemeopen;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.lifecycle.Observer;

import com.bytedance.awemeopen.apps.framework.base.view.tablayout.DmtTabLayout;
import com.bytedance.awemeopen.apps.framework.profile.view.ProfileTabView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ProfileTabViewHolder extends BasePresenter3<kotlin.Unit> {

    public final DmtTabLayout tabLayout;
    public final Observer<User> userInfoObserver;
    public User userInfo;
    public final UserProfilePGParameters pgParameters;

    /**
     * Missing tabs are skipped, so a layout with fewer than two tabs does not fail. Each change
     * calls updateView so the tab shows its new text.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    public final void updateTabTitles() {
        User userInfo = this.userInfo;
        // The user is null before the first update arrives, or when the observed value itself is
        // null.
        if(userInfo == null) {
            DmtTabLayout.Tab worksTab = this.tabLayout.getTabAt(0);
            if(worksTab != null) {
                worksTab.text ="作品";
                worksTab.updateView();
            }

            DmtTabLayout.Tab likesTab = this.tabLayout.getTabAt(1);
            if(likesTab != null) {
                likesTab.text = "喜欢";
                likesTab.updateView();
            }
        } else {
            DmtTabLayout.Tab worksTab = this.tabLayout.getTabAt(0);
            if(worksTab != null) {
                // Example: an aweme count of 12 gives "作品 12".
                StringBuilder worksText = new StringBuilder("作品 ");
                worksText.append(userInfo.getAwemeCount());
                worksTab.text = worksText.toString();
                worksTab.updateView();
            }

            DmtTabLayout.Tab likesTab;
            // Hidden favorites show only the bare label, plus the locked drawable when the tab's
            // custom view is a ProfileTabView.
            if(!userInfo.getShowFavoriteList()) {
                likesTab = this.tabLayout.getTabAt(1);
                if(likesTab != null) {
                    likesTab.text = "喜欢";
                    likesTab.updateView();
                    View customView = likesTab.customView;
                    ProfileTabView tabView = customView instanceof ProfileTabView ? (ProfileTabView) customView : null;
                    if(tabView != null) {
                        tabView.setDrawableRight(this.getContext().getResources().getDrawable(R.drawable.aos_profile_ic_tab_locked));
                    }
                }
            } else {
                likesTab = this.tabLayout.getTabAt(1);
                if(likesTab != null) {
                    StringBuilder likesText = new StringBuilder("喜欢 ");
                    likesText.append(userInfo.getFavoritingCount());
                    likesTab.text = likesText.toString();
                    likesTab.updateView();
                    View customView = likesTab.customView;
                    ProfileTabView tabView = customView instanceof ProfileTabView ? (ProfileTabView) customView : null;
                    if(tabView != null) {
                        // Clearing the drawable removes a lock set by an earlier update once the
                        // list becomes visible.
                        tabView.setDrawableRight(null);
                    }
                }
            }
        }
    }

    @Override
    public void onBind(kotlin.Unit unit) {
        Intrinsics.checkNotNullParameter(unit, "unit");
        UserProfilePGParameters pgParameters = this.pgParameters;
        // With LiveData, updates reach the observer only while the given lifecycle owner is
        // active. onUnBind removes this same observer instance.
        pgParameters.viewModel.userLiveData.observe(pgParameters.lifecycleOwner, this.userInfoObserver);
    }

    @Override
    public void onUnBind() {
        this.pgParameters.viewModel.userLiveData.removeObserver(this.userInfoObserver);
    }

    public ProfileTabViewHolder(UserProfilePGParameters parameters) {
        super(parameters.getFragmentView());
        Intrinsics.checkNotNullParameter(parameters, "pgParameters");
        this.pgParameters = parameters;
        // Looked up once; the fragment view must contain user_profile_tab_layout.
        this.tabLayout = (DmtTabLayout)this.findViewById(R.id.user_profile_tab_layout);
        // One observer is created per holder and reused, so bind and unbind refer to the same
        // instance.
        this.userInfoObserver = new Observer<User>() {
            @Override
            public void onChanged(User author) {
                ProfileTabViewHolder.this.userInfo = author;
                ProfileTabViewHolder.this.updateTabTitles();
            }
        };
    }

}
