/*
 * Controls a profile page's follow button: it mirrors the profile view model's follow data into
 * the button's look, starts a follow or unfollow through a login-guarded action, and reports
 * follow events. Follow data arrives through dataObserver, which stores it and redraws. The follow
 * service's listener also redraws, and refreshes the follower count, when a change is for the
 * shown secUid. onBind sets up the click handler, the observer and the listener, and onUnBind
 * removes the observer and the listener. When the follow config disables following, the button
 * shows a prompt and clicks only show a throttled toast.
 */
package com.bytedance.awemeopen;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.bytedance.awemeopen.apps.framework.AosExtConfig;
import com.bytedance.awemeopen.apps.framework.base.view.refresh.DmtTextView;
import com.bytedance.awemeopen.apps.framework.feed.AosEventReporter;
import com.bytedance.awemeopen.apps.framework.profile.UserProfileViewModel;
import com.bytedance.awemeopen.apps.framework.profile.presenter.DoFollowLambda;
import com.bytedance.awemeopen.apps.framework.profile.presenter.DoUnFollowLambda;
import com.bytedance.awemeopen.apps.framework.utils.UserLoginUtilKt;
import com.bytedance.awemeopen.appservice.AoServiceManager;
import com.bytedance.awemeopen.common.service.event.IEventReportService;
import com.bytedance.awemeopen.servicesapi.login.AOBaseLoginType;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class FollowButtonPresenter extends BasePresenter3<Unit> {
    /**
     * View lookups in field initializers run after super(...) returns, so they search the fragment
     * view handed to the base class.
     */
    public final LinearLayout followButton = ((LinearLayout) findViewById(R.id.profile_btn_follow_ll));
    public UserProfileFollowModel followData;
    /**
     * Called by the follow service for any user; only a secUid that matches the shown follow data
     * leads to a redraw and a follower-count update.
     */
    public final AosBaseListener followListener = new AosBaseListener() {
        @Override
        public void onFollowChanged(String secUid) {
            Intrinsics.checkNotNullParameter(secUid, "secUid");
            UserProfileFollowModel userProfileFollowModel = FollowButtonPresenter.this.followData;
            if (userProfileFollowModel != null && Intrinsics.areEqual(secUid, userProfileFollowModel.secUid)) {
                FollowButtonPresenter.this.refreshFollowState();
                // The counts presenter is found on the first matching change and cached in
                // profilePresenter; if the lookup returns null, it is tried again next time.
                if (FollowButtonPresenter.this.profilePresenter == null) {
                    FollowButtonPresenter followButtonPresenter = FollowButtonPresenter.this;
                    followButtonPresenter.profilePresenter = (UserCountsHolder) followButtonPresenter.findOtherPresenter(UserCountsHolder.class);
                }
                UserCountsHolder userCountsHolder = FollowButtonPresenter.this.profilePresenter;
                if (userCountsHolder != null) {
                    User user = userCountsHolder.user;
                    if (user != null) {
                        // Only the follower count text is rewritten, formatted from the holder's
                        // user; a null user leaves the text as it is.
                        userCountsHolder.followerCountView.setText(userCountsHolder.service.formatAuthorText(user));
                    }
                }
            }
        }
    };
    public final FeedActionService followService = AoServiceManager.INSTANCE.get(FeedActionService.class);
    public final DmtTextView followText = ((DmtTextView) findViewById(R.id.profile_btn_follow_tv));
    public final ImageView addIcon = ((ImageView) findViewById(R.id.profile_btn_follow_add_iv));
    public final UserProfilePGParameters params;
    public UserCountsHolder profilePresenter;

    public FollowButtonPresenter(UserProfilePGParameters pgParameters) {
        super(pgParameters.getFragmentView());
        Intrinsics.checkNotNullParameter(pgParameters, "pgParameters");
        this.params = pgParameters;
    }

    @Override
    public void onBind(Unit obj) {
        Intrinsics.checkNotNullParameter(obj, "unit");
        this.followButton.setClickable(true);
        UserProfilePGParameters params = this.params;
        // The observer is tied to the page's lifecycle owner, and onUnBind also removes it
        // explicitly.
        params.viewModel.followLiveData.observe(params.lifecycleOwner, this.dataObserver);
        this.followButton.setOnClickListener(new ActionClickListener(this));
        this.followService.addListener(this.followListener);
    }

    /**
     * With following disabled, a click only shows the configured toast, throttled through the
     * static GlobalStateHolder tag and timestamp: the same message within 2000 ms of its last
     * showing is suppressed.
     */
    public final void onFollowClick() {
        if (!AosExtConfig.config.getFollowConfig().isEnableFollow) {
            Context context = getContext();
            Intrinsics.checkNotNullParameter(context, "context");
            String message = context.getString(R.string.aos_goto_douyin);
            Intrinsics.checkNotNullExpressionValue(message, "context.getString(content)");
            long currentTimeMillis = System.currentTimeMillis();
            // Example: shown at 10000 ms, a click at 11500 (1500 ms later) is dropped, while one
            // at 12100 (2100 ms later) shows it again and moves the timestamp.
            if (!Intrinsics.areEqual(message, GlobalStateHolder.tag) || currentTimeMillis - GlobalStateHolder.timestamp > 2000) {
                AoToast.makeText(context, message, Toast.LENGTH_SHORT).show();
                GlobalStateHolder.tag = message;
                GlobalStateHolder.timestamp = currentTimeMillis;
                return;
            }
            return;
        }
        UserProfileFollowModel userProfileFollowModel = this.followData;
        if (userProfileFollowModel != null) {
            // A true hasIntValue is treated as following, so the click unfollows; otherwise it
            // follows. Each action runs through loginAndRun with the profile-follow login type,
            // and with no follow data the click does nothing.
            if (this.followService.hasIntValue(userProfileFollowModel.secUid, userProfileFollowModel.followStatus)) {
                UserProfileFollowModel current = this.followData;
                // followData is read again and the state checked again before acting; a missing
                // activity throws.
                if (current != null && this.followService.hasIntValue(current.secUid, current.followStatus)) {
                    FragmentActivity fragmentActivity = this.params.activity;
                    if (fragmentActivity != null) {
                        UserLoginUtilKt.loginAndRun(fragmentActivity, AOBaseLoginType.AOLoginType_PROFILE_FOLLOW, "", new DoUnFollowLambda(current, this));
                    } else {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                }
            } else {
                UserProfileFollowModel current = this.followData;
                if (current != null && !this.followService.hasIntValue(current.secUid, current.followStatus)) {
                    FragmentActivity fragmentActivity = this.params.activity;
                    if (fragmentActivity != null) {
                        UserLoginUtilKt.loginAndRun(fragmentActivity, AOBaseLoginType.AOLoginType_PROFILE_FOLLOW, "", new DoFollowLambda(current, this));
                    } else {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                }
            }
        }
    }

    /**
     * Picks one of five cases: disabled shows a red prompt with the add icon; no data or the
     * current user's secUid hides the button; following shows a gray unfollow label without the
     * icon; otherwise a red follow label with the icon.
     */
    public final void refreshFollowState() {
        if (!AosExtConfig.config.getFollowConfig().isEnableFollow) {
            ViewUtils2.show(this.followButton);
            ViewUtils2.show(this.addIcon);
            this.followText.setTextColor(getContext().getResources().getColor(R.color.aos_const_text_inverse));
            this.followText.setText("请到抖音关注该作者");
            this.followButton.setBackgroundResource(R.drawable.aos_profile_bg_red_full_rectangular_with_padding);
            return;
        }
        UserProfileFollowModel userProfileFollowModel = this.followData;
        if (userProfileFollowModel == null) {
            ViewUtils2.hide(this.followButton);
        } else if (AoServiceManager.INSTANCE.get(UrlOpenHandler.class).isCurrentUser(getContext(), userProfileFollowModel.secUid)) {
            // The UrlOpenHandler reports this secUid as the current user, so no follow button is
            // shown.
            ViewUtils2.hide(this.followButton);
        } else if (this.followService.hasIntValue(userProfileFollowModel.secUid, userProfileFollowModel.followStatus)) {
            ViewUtils2.show(this.followButton);
            ViewUtils2.hide(this.addIcon);
            this.followText.setTextColor(getContext().getResources().getColor(R.color.aos_text_primary));
            this.followText.setText("取消关注");
            this.followButton.setBackgroundResource(R.drawable.aos_profile_bg_gray_full_rectangular_with_padding);
        } else {
            ViewUtils2.show(this.followButton);
            ViewUtils2.show(this.addIcon);
            this.followText.setTextColor(getContext().getResources().getColor(R.color.aos_const_text_inverse));
            this.followText.setText("关注");
            this.followButton.setBackgroundResource(R.drawable.aos_profile_bg_red_full_rectangular_with_padding);
        }
    }

    /**
     * Shows the requested toast when isEnabledFor holds for the model, makes the button clickable
     * again and reports a follow event from others_homepage.
     */
    public final void onFollowRequested(final UserProfileFollowModel userProfileFollowModel) {
        if (this.followService.isEnabledFor(userProfileFollowModel.secUid, userProfileFollowModel.followStatus)) {
            AoToast.makeText(getContext(), R.string.aos_requested, Toast.LENGTH_SHORT).show();
        }
        this.followButton.setClickable(true);
        UserProfileViewModel viewModel = this.params.viewModel;
        AwemeItemData awemeItemData = viewModel.selectedItem;
        // Without a selected feed item, the report is built here from the profile user's uid, or
        // an empty string when no user is loaded.
        if (awemeItemData == null) {
            String reporterTag = AosEventReporter.LOG_TAG;
            User user = viewModel.userLiveData.getValue();
            String authorId;
            if (user != null) {
                authorId = user.getUid();
            } else {
                authorId = null;
            }
            AosEventReporter.FollowType fromProfile = AosEventReporter.FollowType.from_profile;
            Intrinsics.checkNotNullParameter(fromProfile, "followType");
            // The aid, impression id and log block go out empty, the flag as false, and
            // from_profile by name as the follow type.
            AoServiceManager.INSTANCE.get(IEventReportService.class).reportFollow("others_homepage", authorId == null ? "" : authorId, "",
                    "", "", false, fromProfile.name(), null);
        } else {
            // With a selected item, the reporter builds the event from that item's aweme.
            AosEventReporter.DEFAULT.reportFollow("others_homepage", awemeItemData.aweme, AosEventReporter.FollowType.from_profile);
        }
    }

    /**
     * Declared after the other fields but used only from onBind and onUnBind, so it is set by
     * then; a null model redraws with the button hidden.
     */
    public final Observer<UserProfileFollowModel> dataObserver = new Observer<UserProfileFollowModel>() {
        @Override
        public void onChanged(UserProfileFollowModel model) {
            FollowButtonPresenter presenter = FollowButtonPresenter.this;
            presenter.followData = model;
            presenter.refreshFollowState();
        }
    };

    @Override
    public void onUnBind() {
        // Both registrations from onBind are dropped here; the click listener stays on the view.
        this.followService.removeListener(this.followListener);
        this.params.viewModel.followLiveData.removeObserver(this.dataObserver);
    }
}
