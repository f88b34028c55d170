/*
 * Feed element for the collect control of one aweme item. bind stores the item, resets both
 * pending flags and pushes the count and collected state from the FeedPlayer service into the
 * ProfileViewModel. It then registers a listener that refreshes those values whenever the service
 * reports a change for the same aid. A tap event from the ObservableHolder runs the cancel or the
 * collect action behind a login step, chosen by the current collected state. Configuration can
 * hide the whole element, and onDestroy removes the listener.
 */
package com.bytedance.awemeopen;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.bytedance.awemeopen.apps.framework.AosExtConfig;
import com.bytedance.awemeopen.apps.framework.feed.slide.framework.element.BaseElement;
import com.bytedance.awemeopen.apps.framework.feed.ui.rightbar.collect.CancelCollectAction;
import com.bytedance.awemeopen.apps.framework.feed.ui.rightbar.collect.CollectAction;
import com.bytedance.awemeopen.apps.framework.feed.ui.rightbar.collect.CollectElementView;
import com.bytedance.awemeopen.apps.framework.framework.viewpager.FeedPagerListViewModel;
import com.bytedance.awemeopen.apps.framework.utils.UserLoginUtilKt;
import com.bytedance.awemeopen.appservice.AoServiceManager;
import com.bytedance.awemeopen.servicesapi.login.AOBaseLoginType;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class CollectElement extends BaseElement {
    /**
     * Set only by bind. Reading it through getData before the first bind throws an
     * uninitialized-property exception.
     */
    public AwemeItemData data;
    public final FragmentActivity activity;
    public final FeedPlayer collectService;
    public final CollectListener collectListener;
    public final FeedPagerListViewModel viewModel;
    /**
     * Both flags are reset to false on every bind that shows the element.
     */
    public boolean hasPendingCollect;
    public boolean hasPendingUpdate;

    public CollectElement(FragmentActivity fragmentActivity, FeedPagerListViewModel feedPagerListViewModel) {
        super(fragmentActivity);
        Intrinsics.checkNotNullParameter(fragmentActivity, "activity");
        Intrinsics.checkNotNullParameter(feedPagerListViewModel, "vm");
        this.activity = fragmentActivity;
        this.viewModel = feedPagerListViewModel;
        this.collectService = AoServiceManager.INSTANCE.get(FeedPlayer.class);
        this.collectListener = new CollectListener() {
            @Override
            public void onCollectChanged(String aid) {
                Intrinsics.checkNotNullParameter(aid, "aid");
                // Events for other items are ignored. This call throws if a change arrives before
                // bind has set data.
                if (Intrinsics.areEqual(aid, CollectElement.getData(CollectElement.this).aweme.getAid())) {
                    CollectElement.this.refreshCollectState();
                }
            }
        };
    }

    public final AwemeItemData getData() {
        return getData(this);
    }

    public static final AwemeItemData getData(CollectElement element) {
        AwemeItemData data = element.data;
        if (data == null) {
            Intrinsics.throwUninitializedPropertyAccessException("data");
            throw null;
        }
        return data;
    }

    @Override
    public BaseViewModel2 createModel() {
        // createView and refreshCollectState both cast getModel to ProfileViewModel, so the model
        // type must stay in step with those casts.
        return new ProfileViewModel();
    }

    @Override
    public BaseElementView createView() {
        // Casts the event to ObservableHolder, which matches what createEvent builds.
        return new CollectElementView(this.getContext(), (ObservableHolder) getEvent(), (ProfileViewModel) getModel());
    }

    @Override
    public TreeNode createPriority() {
        return ViewTypes.type4;
    }

    @Override
    public void onCreate() {
        ((ObservableHolder) getEvent()).listenerHolder.observe(new Observer<Unit>() {
            @Override
            public void onChanged(Unit unit) {
                // If the item is already collected, a tap runs CancelCollectAction; otherwise it
                // runs CollectAction. Both go through loginAndRun with the collect login type.
                if (CollectElement.this.collectService.isCollected(CollectElement.this.data.aweme)) {
                    if (CollectElement.this.collectService.isCollected(CollectElement.this.data.aweme)) {
                        UserLoginUtilKt.loginAndRun(CollectElement.this.activity, AOBaseLoginType.AOLoginType_COLLECT, "", new CancelCollectAction(CollectElement.this));
                    }
                } else if (!CollectElement.this.collectService.isCollected(CollectElement.this.data.aweme)) {
                    UserLoginUtilKt.loginAndRun(CollectElement.this.activity, AOBaseLoginType.AOLoginType_COLLECT, "", new CollectAction(CollectElement.this));
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // Unregisters the listener added in bind, so the service stops calling back into this
        // element after destruction.
        this.collectService.removeCollectListener(this.collectListener);
    }

    /**
     * Reads data.aweme for both values, so it must only run after bind has set data. The count is
     * set before the flag.
     */
    public final void refreshCollectState() {
        ((ProfileViewModel) this.getModel()).countData.setValue(Long.valueOf(this.collectService.getCollectCount(this.data.aweme)));
        ((ProfileViewModel) this.getModel()).flagData.setValue(Boolean.valueOf(this.collectService.isCollected(this.data.aweme)));
    }

    @Override
    public void bind(Object model) {
        AwemeItemData item = (AwemeItemData) model;
        Intrinsics.checkNotNullParameter(item, "data");
        AosCollectConfig aosCollectConfig = AosExtConfig.config.getCollectConfig();
        // A missing collect config counts as enabled; only an explicit enableCollect of false
        // hides the element. When hidden, data, the flags and the listener are left untouched.
        if (aosCollectConfig != null && !aosCollectConfig.enableCollect) {
            this.hide();
        } else {
            this.show();
            this.data = item;
            this.hasPendingCollect = false;
            this.hasPendingUpdate = false;
            this.refreshCollectState();
            // Registered after refreshCollectState, so the view already holds current values
            // before change callbacks arrive.
            this.collectService.addCollectListener(this.collectListener);
        }
    }

    @Override
    public BaseEvent createEvent() {
        // Supplies the ObservableHolder that createView and onCreate cast getEvent to.
        return new ObservableHolder();
    }
}
