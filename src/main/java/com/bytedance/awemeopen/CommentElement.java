/*
 * Feed element that shows the bound item's comment count and opens the comment panel when its
 * event fires. bind stores the item, shows or hides the element according to the comment config,
 * and pushes the count into the PositionViewModel. createView wires that model and the
 * CommentCountEvent into a CommentCountPresenter. onCreate subscribes to the event, and each
 * emission builds page params from the last bound item, reuses or creates the comment bottom sheet
 * under a fixed tag, and reports a comment-button click. The handler relies on bind having stored
 * an item first.
 */
package com.bytedance.awemeopen;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.bytedance.awemeopen.apps.framework.AosExtConfig;
import com.bytedance.awemeopen.apps.framework.comment.AosCommentListFragment;
import com.bytedance.awemeopen.apps.framework.comment.CommentListViewModel;
import com.bytedance.awemeopen.apps.framework.feed.AosEventReporter;
import com.bytedance.awemeopen.apps.framework.feed.slide.framework.element.BaseElement;
import com.bytedance.awemeopen.apps.framework.framework.bottomsheetdialog.AosBottomSheetFragment;
import com.bytedance.awemeopen.apps.framework.framework.extension.ViewModelProviderFactory;
import com.bytedance.awemeopen.apps.framework.framework.viewpager.FeedPagerListViewModel;
import com.bytedance.awemeopen.appservice.AoServiceManager;
import com.bytedance.awemeopen.bizmodels.utils.AwemeCheckUtilsKt;
import com.bytedance.awemeopen.common.service.event.IEventReportService;
import com.bytedance.awemeopen.domain.base.repo.GsonHolder;
import com.bytedance.awemeopen.infra.base.log.AoLogger;

public final class CommentElement extends BaseElement {

    /**
     * The last item passed to bind while comments were enabled. A bind made while comments are
     * disabled leaves it pointing at the previous item.
     */
    public AwemeItemData data;
    public final FragmentActivity activity;
    public final FeedPagerListViewModel viewModel;

    public CommentElement(FragmentActivity activity, FeedPagerListViewModel viewModel) {
        super(activity);

        this.activity = activity;
        this.viewModel = viewModel;
    }

    @Override
    public BaseViewModel2 createModel() {
        return new PositionViewModel();
    }

    @Override
    public BaseElementView createView() {
        // The casts rely on getEvent and getModel returning the objects built by createEvent and
        // createModel.
        return new CommentCountPresenter(getContext(), (CommentCountEvent) getEvent(), (PositionViewModel) getModel());
    }

    @Override
    public TreeNode createPriority() {
        return ViewTypes.type3;
    }

    @Override
    public void onCreate() {
        CommentCountEvent event = (CommentCountEvent) getEvent();
        // The emitted value is ignored, so any emission opens the panel and reports a click.
        Observer observer = new Observer() {
            @Override
            public void onChanged(Object value) {
                AosBottomSheetFragment newCommentListFragment;

                final PageParam pageParam = new PageParam(data.aweme);
                pageParam.eventType = viewModel.getCacheKey();
                // The panel is told comments are disabled when the item's comment switch is off.
                pageParam.disableComment = !data.aweme.getCmtSwt();

                final FragmentActivity activity = CommentElement.this.activity;
                // Scoped to the activity, so every element in this activity shares one
                // CommentListViewModel, and the latest emission sets its pageParamData.
                final ViewModel model = new ViewModelProvider(activity, ViewModelProviderFactory.getInstance())
                        .get(CommentListViewModel.class);
                final CommentListViewModel commentListDataModel = (CommentListViewModel) model;
                final CommentPanelCallback callback = new CommentPanelCallback(CommentElement.this);
                // Showing is skipped while the activity is finishing, but the click is still
                // reported below.
                if (!activity.isFinishing()) {
                    try {
                        commentListDataModel.pageParamData.setValue(pageParam);
                        // A sheet already registered under the tag is reconfigured and shown again
                        // instead of a new one always being constructed.
                        final AosCommentListFragment commentListFragment = (AosCommentListFragment) activity
                                .getSupportFragmentManager()
                                .findFragmentByTag("CommentListFragment");
                        if (commentListFragment != null) {
                            newCommentListFragment = commentListFragment;
                        } else {
                            newCommentListFragment = new AosCommentListFragment();
                        }
                        newCommentListFragment.setClickOutSideToRemove(false);
                        newCommentListFragment.setBottomSheetCallback(callback);
                        newCommentListFragment.show(activity, "CommentListFragment");
                    } catch (Exception e) {
                        // Any failure while showing the sheet goes to AoLogger.logOrThrow instead
                        // of propagating directly.
                        AoLogger.logOrThrow("CommentListViewModel", e);
                    }
                }

                // 埋点:上报评论按钮点击
                AosEventReporter reporter = AosEventReporter.DEFAULT;
                String sceneId = viewModel.getCacheKey();
                AwemeItemData itemData = data;
                IEventReportService service = AoServiceManager.INSTANCE.get(IEventReportService.class);
                User author = itemData.aweme.getAuthor();
                String authorId;
                // A missing author or uid falls back to an empty author id. The request id below
                // falls back the same way.
                if (author == null || (authorId = author.getUid()) == null) {
                    authorId = "";
                }
                String aid = itemData.aweme.getAid();
                LogPb logPb = itemData.aweme.getLogPb();
                String requestId;
                if (logPb == null || (requestId = logPb.getRequestId()) == null) {
                    requestId = "";
                }
                // Serializes the whole log_pb object, and Gson writes a null value as the JSON
                // literal null.
                String logPbJson = GsonHolder.getGson2().toJson(itemData.aweme.getLogPb());
                // Follow state is false when there is no author. The last argument is always
                // passed as null.
                service.reportClickCommentButton(sceneId, authorId, aid, requestId, logPbJson,
                        author != null && author.isFollowed(), null);
            }
        };
        event.events.observe(observer);
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void bind(Object obj) {
        AwemeItemData data = (AwemeItemData) obj;
        // The global comment config is checked on every bind, so the element can switch between
        // shown and hidden per item.
        if (AosExtConfig.config.getCommentConfig().enabled) {
            show();

            this.data = data;
            PositionViewModel model = (PositionViewModel) getModel();
            AwemeStatistics statistics = data.aweme.getStatistics();
            // When statistics are missing, the count comes from AwemeCheckUtilsKt.checkAweme
            // called with a default of 0.
            long commentCount = statistics != null ? statistics.getCommentCount()
                    : ((Number) AwemeCheckUtilsKt.checkAweme(Long.valueOf(0L), null, "")).longValue();
            // The boxed count goes to the same model the presenter was built with.
            model.positionLiveData.setValue(Long.valueOf(commentCount));
        } else {
            hide();
        }
    }

    @Override
    public BaseEvent createEvent() {
        return new CommentCountEvent();
    }
}
