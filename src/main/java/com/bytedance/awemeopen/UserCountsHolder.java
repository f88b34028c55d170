/*
 * Shows likes, following and follower counts on a user profile page. It watches the view model's
 * user LiveData between onBind and onUnBind. Each user update either fills the three text views or
 * resets them to "-".
 */
package com.bytedance.awemeopen;

import androidx.lifecycle.Observer;

import com.bytedance.awemeopen.apps.framework.base.view.refresh.DmtTextView;
import com.bytedance.awemeopen.appservice.AoServiceManager;

import kotlin.jvm.internal.Intrinsics;

public final class UserCountsHolder extends BasePresenter3<kotlin.Unit> {
    public final DmtTextView followerCountView;
    public final DmtTextView followingCountView;
    public final DmtTextView likesCountView;
    /**
     * Also stores the latest user, so user always mirrors the last value delivered.
     */
    public final Observer<User> observer = new Observer<User>() {
        @Override
        public void onChanged(User newUser) {
            UserCountsHolder.this.user = newUser;
            // A null user, such as one not loaded yet, shows "-" in all three counts.
            if (newUser == null) {
                likesCountView.setText("-");
                followingCountView.setText("-");
                followerCountView.setText("-");
            } else {
                ViewUtils2.setCountText(likesCountView, newUser.getTotalFavorited());
                ViewUtils2.setCountText(followingCountView, newUser.getFollowingCount());
                // Reads back the user just stored, which is non-null in this branch. The follower
                // text comes from the service's formatter instead of setCountText.
                User current = UserCountsHolder.this.user;
                if (current != null) {
                    followerCountView.setText(service.formatAuthorText(current));
                }
            }
        }
    };
    public final UserProfilePGParameters pgParameters;
    /**
     * Looked up from AoServiceManager once, when the holder is constructed.
     */
    public final FeedActionService service = ((FeedActionService) AoServiceManager.INSTANCE.get(FeedActionService.class));
    public User user;

    public UserCountsHolder(UserProfilePGParameters userProfilePGParameters) {
        // Binds to the fragment's view, so the findViewById calls below search that view.
        super(userProfilePGParameters.getFragmentView());
        Intrinsics.checkNotNullParameter(userProfilePGParameters, "pgParameters");
        this.pgParameters = userProfilePGParameters;
        this.likesCountView = (DmtTextView) findViewById(R.id.diag_count);
        this.followingCountView = (DmtTextView) findViewById(R.id.following_count);
        this.followerCountView = (DmtTextView) findViewById(R.id.follower_count);
    }

    @Override // com.bytedance.awemeopen.ViewPresenter
    public void onBind(kotlin.Unit o) {
        Intrinsics.checkNotNullParameter((kotlin.Unit) o, "unit");
        UserProfilePGParameters userProfilePGParameters = this.pgParameters;
        // Observing with the page's lifecycle owner means updates arrive only while that owner is
        // active.
        userProfilePGParameters.viewModel.userLiveData.observe(userProfilePGParameters.lifecycleOwner, this.observer);
    }

    @Override // com.bytedance.awemeopen.ViewPresenter
    public void onUnBind() {
        // Must match onBind; without it the observer stays attached to the view model's LiveData.
        this.pgParameters.viewModel.userLiveData.removeObserver(this.observer);
    }
}
