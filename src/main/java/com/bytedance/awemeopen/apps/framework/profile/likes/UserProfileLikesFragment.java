/*
 * Shows the feed items of one user's likes tab and picks the empty or error state to show. When
 * bound, it posts a creation event and observes the parent profile's user data. Each user update
 * stores the secUid in the view model, picks a locked or no-content empty view and wires a retry
 * on the error view. It then either shows the empty state or turns loading on. It also scrolls its
 * list on selected-index events from a shared bus, and gives the scrolling profile layout its list
 * and its status view height.
 */
package com.bytedance.awemeopen.apps.framework.profile.likes;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.bytedance.awemeopen.AwemeItemData;
import com.bytedance.awemeopen.User;
import com.bytedance.awemeopen.FeedAutoScrollHelper;
import com.bytedance.awemeopen.FragmentCreatedEvent;
import com.bytedance.awemeopen.ProfileFeedCache;
import com.bytedance.awemeopen.ProfileFeedSelectedIndexEvent;
import com.bytedance.awemeopen.ProfileFragment;
import com.bytedance.awemeopen.RecyclerItemViewHolder;
import com.bytedance.awemeopen.ScrollHelper;
import com.bytedance.awemeopen.UserProfileLikesViewHolder;
import com.bytedance.awemeopen.R;
import com.bytedance.awemeopen.apps.framework.base.view.refresh.DmtStatusView;
import com.bytedance.awemeopen.apps.framework.framework.AosBaseFragment;
import com.bytedance.awemeopen.apps.framework.framework.eventbus.LiveDataBus;
import com.bytedance.awemeopen.apps.framework.framework.recyclerview.AosRecyclerListFragment;
import com.bytedance.awemeopen.apps.framework.profile.AosUserProfileFragment;
import com.bytedance.awemeopen.apps.framework.profile.UserProfileViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class UserProfileLikesFragment extends AosRecyclerListFragment<AwemeItemData, UserProfileLikesFragmentViewModel> implements ScrollHelper.ScrollableHost {

    public static final Companion Companion = new Companion();

    public static final String argument_secUid = "secUid";
    /**
     * Bundle key for a boolean copied into the view model's hideLongPressTab.
     */
    public static final String argument_hide_long_press_tab = "hideLongPressTab";
    /**
     * These status views are built on the first user update and reused on later ones, so repeated
     * updates don't inflate new layouts.
     */
    private View noWorkEmptyView;
    private View privateFavoriteEmptyView;
    private View errorView;
    /**
     * Registered through observeForever in onBind and removed in onUnBind, so the two calls must
     * stay paired. It scrolls only when the event's secUid equals the view model's secUid and the
     * event names the likes tab; events for other users or tabs are ignored.
     */
    private final androidx.lifecycle.Observer<ProfileFeedSelectedIndexEvent> indexChangedObserver = new androidx.lifecycle.Observer<ProfileFeedSelectedIndexEvent>() {
        @Override
        public void onChanged(ProfileFeedSelectedIndexEvent profileFeedSelectedIndexEvent) {
            ProfileFeedSelectedIndexEvent t = profileFeedSelectedIndexEvent;
            // The tab type is read through a typed null reference
            if (Intrinsics.areEqual(t.secUid, getVm().secUid) && Intrinsics.areEqual(t.profileType, ProfileFeedCache.ProfileTab.LikesTab.INSTANCE)) {
                FeedAutoScrollHelper.INSTANCE.scrollToItem(t.selectedIndex, getRecyclerView());
            }
        }
    };

    @Override
    public void onUnBind() {
        super.onUnBind();
        LiveDataBus.bus.channelFor(ProfileFeedSelectedIndexEvent.class).removeObserver(indexChangedObserver);
    }

    @Override
    public int aosSpanCount() {
        // Fixed span count of 3 reported to the list base class.
        return 3;
    }

    @Override
    public int aosItemViewType(int position, AwemeItemData itemData) {
        Intrinsics.checkParameterIsNotNull(itemData, "data");
        // Every item reports view type 1, so aosCreateViewHolder ignores viewType and always
        // builds the same holder.
        return 1;
    }

    @Override
    public RecyclerItemViewHolder<AwemeItemData> aosCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        // Inflated with attachToRoot false, since the RecyclerView attaches item views itself.
        View itemView = LayoutInflater.from(getContext()).inflate(R.layout.aos_profile_item_aweme, parent, false);
        Intrinsics.checkExpressionValueIsNotNull(itemView, "iteView");
        // The likes holder gets this fragment, its view model and the hosting activity;
        // requireActivity throws if the fragment is not attached.
        return new ProfileFragment(
            new UserProfileLikesViewHolder(itemView, parent, this, getVm(), (FragmentActivity) requireActivity()));
    }

    /**
     * Inflates the shared info layout against the status view without attaching it, then fills its
     * icon, title and subtitle from the given resources.
     */
    private final View makeEmptyView(@DrawableRes int iconRes, @StringRes int titleRes, @StringRes int subtitleRes) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.aos_profile_view_baned_or_empty_info,
            getStatusView(), false);
        Intrinsics.checkExpressionValueIsNotNull(view, "LayoutInflater.from(cont\u2026_info, statusView, false)");
        ((ImageView) view.findViewById(R.id.image_info)).setImageResource(iconRes);
        ((TextView) view.findViewById(R.id.title_info)).setText(titleRes);
        ((TextView) view.findViewById(R.id.content_info)).setText(subtitleRes);
        return view;
    }

    @Override
    public void parseArguments(Bundle bundle) {
        super.parseArguments(bundle);
        // Reads the fragment's own arguments rather than the bundle parameter; with no arguments
        // or no hideLongPressTab key, the flag is false.
        BaseBundle arguments = getArguments();
        getVm().hideLongPressTab = arguments != null ? arguments.getBoolean(argument_hide_long_press_tab) : false;
    }

    @Override
    public void onBind() {
        super.onBind();
        LiveDataBus.bus.post(new FragmentCreatedEvent(UserProfileLikesFragment.class.getName(), 1));
        // Automatic loading stays off until setFavoriteEmptyStatus sees an author whose favorite
        // list is shown.
        setCanInitAutoLoadData(false);
        Fragment parentFragment = getParentFragment();
        // Null when the parent isn't an AosUserProfileFragment; then no user updates arrive, and
        // the empty and error views are never set up.
        AosBaseFragment aosParent =
            (AosUserProfileFragment) (!(parentFragment instanceof AosUserProfileFragment) ? null : parentFragment);
        if (aosParent != null) {
            ((UserProfileViewModel) aosParent.getVm()).userLiveData.observe(getViewLifecycleOwner(),
                new Observer() {
                    @Override
                    public void onChanged(Object t) {
                        User author = (User) t;
                        // Null users are skipped, leaving the previous status untouched.
                        if (author != null) {
                            setFavoriteEmptyStatus(author);
                        }
                    }
                });
        }
        LiveDataBus.bus.channelFor(ProfileFeedSelectedIndexEvent.class)
            .observeForever(indexChangedObserver);
    }

    /**
     * Runs on every user update, and the order matters. secUid is stored first so later loads and
     * filtered callbacks match the new user. The builder is installed before the status view is
     * reset, and the empty or loading state is chosen last.
     */
    private final void setFavoriteEmptyStatus(User author) {
        UserProfileLikesFragmentViewModel vm = getVm();
        String secUid = author.getSecUid();
        // A null secUid becomes "" so the equality checks in both observers compare non-null
        // strings.
        vm.secUid = secUid == null ? "" : secUid;
        DmtStatusView.Builder builder = DmtStatusView.Builder.create(getContext());
        // A hidden favorite list gets the locked view; a visible one gets the no-content view,
        // used when loading returns nothing.
        if (!author.getShowFavoriteList()) {
            if (privateFavoriteEmptyView == null) {
                privateFavoriteEmptyView = makeEmptyView(R.drawable.aos_profile_ic_account_info_private,
                    R.string.aos_profile_liked_locked_title,
                    R.string.aos_profile_liked_locked_subtitle);
            }
            builder.setEmptyView(privateFavoriteEmptyView);
        } else {
            if (noWorkEmptyView == null) {
                noWorkEmptyView = makeEmptyView(R.drawable.aos_profile_ic_content_empty,
                    R.string.aos_profile_user_no_content,
                    R.string.aos_profile_user_like_prompt);
            }
            builder.setEmptyView(noWorkEmptyView);
        }

        DmtStatusView it = getStatusView();
        if (it != null) {
            if (errorView == null) {
                errorView = defaultNetErrorLayout(it);
                if (errorView != null) {
                    // When the error layout has a retry button, tapping it calls the view model's
                    // resetState.
                    View retryView = errorView.findViewById(R.id.retry_btn);
                    if (retryView != null) {
                        retryView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public final void onClick(View view) {
                                getVm().resetState();
                            }
                        });
                    }
                }
            }
            builder.setErrorView(errorView);
        }

        DmtStatusView statusView = getStatusView();
        if (statusView != null) {
            statusView.setBuilder(builder);
        }

        DmtStatusView statusView2 = getStatusView();
        if (statusView2 != null) {
            View statusView3 = statusView2.getViewForStatus(0);
            if (statusView3 != null) {
                // Pads the view for status 0 at the top by 65 dp, converted to pixels with the
                // system display metrics; at density 2.0 that is 130 px.
                statusView3.setPadding(0, Math.round(android.util.TypedValue.applyDimension(android.util.TypedValue.COMPLEX_UNIT_DIP, 65, android.content.res.Resources.getSystem().getDisplayMetrics())),
                    0, 0);
            }
        }
        DmtStatusView statusView4 = getStatusView();
        if (statusView4 != null) {
            statusView4.reset();
        }

        // A hidden list shows the empty view right away and keeps loading off; a visible one turns
        // loading on and clears the view model's state.
        if (!author.getShowFavoriteList()) {
            setCanInitAutoLoadData(false);
            DmtStatusView statusView5 = getStatusView();
            if (statusView5 != null) {
                statusView5.showEmpty();
            }
        } else {
            setCanInitAutoLoadData(true);
            getVm().clearState();
        }
    }

    @Override
    public Class<UserProfileLikesFragmentViewModel> viewModelClass() {
        return UserProfileLikesFragmentViewModel.class;
    }

    @Override
    public int getMinScrollHeightForStatusView() {
        // Height of the current status view, or 0 when there is none. The scroll presenter adds it
        // when working out the maximum scroll height of an empty list.
        DmtStatusView statusView = getStatusView();
        if (statusView != null) {
            View statusView2 = statusView.getStatusView();
            if (statusView2 != null) {
                return statusView2.getHeight();
            }
        }

        return 0;
    }

    @Override
    public View getScrollableView() {
        // The list is the view whose children the profile scroll logic measures.
        return getRecyclerView();
    }

    public static final class Companion {

    }
}
