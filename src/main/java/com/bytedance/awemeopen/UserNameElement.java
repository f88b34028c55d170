/*
 * Feed element for the author-name line. bindData sets a formatted title and a visibility flag in
 * the element's PageStateViewModel, which the UserNameElementView also receives. A
 * DataHolderViewModel acts as the event channel. Each emission of its items, which onCreate
 * observes, opens the author page for the bound aweme with clickedAvatar false, then tries to
 * close auto play. A tap is only handled once an item has been bound.
 */
package com.bytedance.awemeopen;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.bytedance.awemeopen.apps.framework.feed.slide.framework.element.BaseElement;
import com.bytedance.awemeopen.apps.framework.feed.ui.information.username.UserNameElementView;
import com.bytedance.awemeopen.apps.framework.framework.viewpager.AosPagerListFragment;
import com.bytedance.awemeopen.apps.framework.framework.viewpager.FeedPagerListViewModel;
import com.bytedance.awemeopen.apps.framework.player.AutoPlayHelper;
import com.bytedance.awemeopen.bizmodels.feed.Aweme;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class UserNameElement extends BaseElement {
    public final FragmentActivity activity;
    /**
     * Stays null until the first bind, and the tap handler reads data.aweme.
     */
    public AwemeItemData data;
    public final AosPagerListFragment<?, ?> fragment;
    public final FeedPagerListViewModel viewModel;

    public UserNameElement(FragmentActivity fragmentActivity, AosPagerListFragment<?, ?> aosPagerListFragment, FeedPagerListViewModel feedPagerListViewModel) {
        super(fragmentActivity);
        Intrinsics.checkNotNullParameter(fragmentActivity, "activity");
        Intrinsics.checkNotNullParameter(aosPagerListFragment, "fragment");
        Intrinsics.checkNotNullParameter(feedPagerListViewModel, "vm");
        this.activity = fragmentActivity;
        this.fragment = aosPagerListFragment;
        this.viewModel = feedPagerListViewModel;
    }

    /**
     * Calls show() on every bind before updating the model, so a previously hidden element becomes
     * visible again.
     */
    public void bindData(AwemeItemData awemeItemData) {
        String str;
        show();
        this.data = awemeItemData;
        PageStateViewModel pageStateViewModel = (PageStateViewModel) getModel();
        Context context = this.getContext();
        int i = R.string.aos_feed_title;
        Object[] objArr = new Object[1];
        User author = awemeItemData.aweme.getAuthor();
        // The author's nickname fills the aos_feed_title format, with an empty string when the
        // author or nickname is null.
        if (author == null || (str = author.getNickname()) == null) {
            str = "";
        }
        objArr[0] = str;
        String string = context.getString(i, objArr);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri\u2026e.author?.nickname ?: \"\")");
        pageStateViewModel.titleData.setValue(string);
        PageStateViewModel pageStateViewModel2 = (PageStateViewModel) getModel();
        Aweme aweme = awemeItemData.aweme;
        boolean z = true;
        // Visible only for a non-null aweme of type code 68 that is not a story. For example, type
        // 68 with isStory true gives false.
        if (aweme == null || aweme.getAwemeType() != 68 || aweme.isStory()) {
            z = false;
        }
        pageStateViewModel2.visibilityData.setValue(Boolean.valueOf(z));
    }

    @Override // com.bytedance.awemeopen.apps.framework.feed.slide.framework.element.BaseElement
    public BaseEvent createEvent() {
        return new DataHolderViewModel();
    }

    @Override // com.bytedance.awemeopen.apps.framework.feed.slide.framework.element.BaseElement
    public BaseViewModel2 createModel() {
        return new PageStateViewModel();
    }

    @Override // com.bytedance.awemeopen.apps.framework.feed.slide.framework.element.BaseElement
    public BaseElementView createView() {
        // The view gets the same event and model instances, so a tap in the view reaches
        // onCreate's observer.
        return new UserNameElementView(this.getContext(), (DataHolderViewModel) getEvent(), (PageStateViewModel) getModel());
    }

    @Override // com.bytedance.awemeopen.apps.framework.feed.slide.framework.element.BaseElement
    public TreeNode createPriority() {
        return TabTypeConstants.typeThree;
    }

    @Override // com.bytedance.awemeopen.apps.framework.feed.slide.framework.element.BaseElement
    public void onCreate() {
        ((DataHolderViewModel) getEvent()).items.observe(new Observer<Unit>() {
            @Override
            public void onChanged(Unit unit) {
                // Passing false makes forwardToAuthorPage treat this as a name click, with
                // click_name reporting on the hot home feed.
                AuthorPageForwarder.INSTANCE.forwardToAuthorPage(activity, fragment, viewModel, data.aweme, false);
                AutoPlayHelper autoPlayHelper2 = viewModel.autoPlayHelper;
                if (autoPlayHelper2 != null) {
                    // Runs after forwarding. The view model may have no auto-play helper, in which
                    // case this is skipped.
                    autoPlayHelper2.tryCloseAutoPlay();
                }
            }
        });
    }

    @Override // com.bytedance.awemeopen.apps.framework.feed.slide.framework.element.BaseElement
    public void onDestroy() {
    }

    @Override // com.bytedance.awemeopen.apps.framework.feed.slide.framework.element.BaseElement
    public void onDetach() {
    }

    @Override // com.bytedance.awemeopen.apps.framework.feed.slide.framework.element.BaseElement
    public void bind(Object o) {
        // Any object other than an AwemeItemData fails this cast with ClassCastException.
        AwemeItemData awemeItemData = (AwemeItemData) o;
        bindData(awemeItemData);
    }
}
