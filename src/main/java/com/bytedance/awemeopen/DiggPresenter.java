/*
 * Drives the like control on a feed item: it binds one item, mirrors the service's count and liked
 * state into its view model, and turns each emission of the event's state into either a like or an
 * unlike request. An emission on a liked item reports a cancel event and sends an unlike;
 * otherwise doLike reports a like and sends one. Two flags, diggInProgress and cancelReported,
 * stop a second request from going out while one is pending, and the request callbacks clear them.
 * bind must run before anything reads data, because every such read throws while data is unset.
 */
package com.bytedance.awemeopen;

import android.content.Context;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.bytedance.awemeopen.apps.framework.feed.AosEventReporter;
import com.bytedance.awemeopen.apps.framework.feed.slide.framework.element.BaseElement;
import com.bytedance.awemeopen.apps.framework.feed.ui.rightbar.digg.DiggType;
import com.bytedance.awemeopen.apps.framework.framework.viewpager.FeedPagerListViewModel;
import com.bytedance.awemeopen.apps.framework.player.AutoPlayHelper;
import com.bytedance.awemeopen.apps.framework.utils.UserLoginUtilKt;
import com.bytedance.awemeopen.appservice.AoServiceManager;
import com.bytedance.awemeopen.common.service.event.IEventReportService;
import com.bytedance.awemeopen.domain.base.repo.GsonHolder;
import com.bytedance.awemeopen.servicesapi.login.AOBaseLoginType;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * Registered with the like service as a DiggListener from bind until onDestroy, so results for
 * every item arrive through onResult and are filtered by aid.
 */
public final class DiggPresenter extends BaseElement implements DiggListener {
    public final FragmentActivity activity;
    /**
     * Set when an unlike request is sent and cleared by each UndiggCallback outcome; while it is
     * true, further emissions on a liked item send nothing.
     */
    public boolean cancelReported;
    public AwemeItemData data;
    /**
     * Set just before a like request is sent; while it is true, doLike returns without reporting
     * or requesting.
     */
    public boolean diggInProgress;
    public final DiggService2 likeService;
    public final FeedPagerListViewModel viewModel;

    public DiggPresenter(FragmentActivity activity, FeedPagerListViewModel vm) {
        super(activity);
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(vm, "vm");
        this.activity = activity;
        this.viewModel = vm;
        // Looked up once; this same instance is used for registering in bind, for every request,
        // and for removal in onDestroy.
        this.likeService = AoServiceManager.INSTANCE.get(DiggService2.class);
    }

    @Override
    public void bind(Object obj) {
        // data is stored before updateLikeState runs, because that method throws while data is
        // unset; both flags reset so that a request still pending for a previous item does not
        // block this one.
        AwemeItemData item = (AwemeItemData) obj;
        Intrinsics.checkNotNullParameter(item, "data");
        show();
        this.data = item;
        this.diggInProgress = false;
        this.cancelReported = false;
        // From here on, onResult receives like changes for any item and refreshes only when the
        // aid matches the bound item.
        this.likeService.addDiggListener(this);
        updateLikeState();
    }

    @Override
    public BaseViewModel2 createModel() {
        return new FlagViewModel();
    }

    @Override
    public BaseElementView<DiggEvent, FlagViewModel> createView() {
        // Unless the config supplies both a width and a height, the unsized view is built; with
        // both, the sized holder gets them. For example, width 48 with height null gives
        // DiggPresenter2.
        if (((OffsetConfig) getConfig()).getWidth() == null || ((OffsetConfig) getConfig()).getHeight() == null) {
            Context context = this.getContext();
            DiggEvent event = (DiggEvent) getEvent();
            FlagViewModel model = (FlagViewModel) getModel();
            return new DiggPresenter2(context, event, model);
        }
        Context context = this.getContext();
        DiggEvent event = (DiggEvent) getEvent();
        FlagViewModel model = (FlagViewModel) getModel();
        // The size is read from the config again; the throwing branches below run only if a getter
        // returns null on this second read.
        Integer width = ((OffsetConfig) getConfig()).getWidth();
        if (width != null) {
            int widthValue = width.intValue();
            Integer height = ((OffsetConfig) getConfig()).getHeight();
            if (height != null) {
                return new DiggViewHolder2(context, event, model, widthValue, height.intValue());
            }
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    @Override
    public TreeNode createPriority() {
        return ViewTypes.type2;
    }

    /**
     * Each emission of the event's state runs one like-or-unlike decision against the service's
     * current liked state.
     */
    @Override
    public void onCreate() {
        ((DiggEvent) getEvent()).state.observe(new Observer<Unit>() {
            @Override
            public void onChanged(Unit unit) {
                // Auto-play is closed first, whenever a helper is set, before either request goes
                // out.
                AutoPlayHelper autoPlayHelper = DiggPresenter.this.viewModel.autoPlayHelper;
                if (autoPlayHelper != null) {
                    autoPlayHelper.tryCloseAutoPlay();
                }
                DiggPresenter presenter = DiggPresenter.this;
                DiggService2 service = presenter.likeService;
                FragmentActivity fragmentActivity = presenter.activity;
                AwemeItemData item = presenter.data;
                if (item == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("data");
                    throw null;
                }
                // The liked state picks the branch: a liked item takes the unlike path, and an
                // item that is not liked goes to doLike.
                if (service.isDigged(fragmentActivity, item.aweme)) {
                    DiggService2 service2 = presenter.likeService;
                    FragmentActivity fragmentActivity2 = presenter.activity;
                    AwemeItemData item2 = presenter.data;
                    if (item2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("data");
                        throw null;
                    }
                    // cancelReported blocks a second unlike while the first is pending; it is set
                    // before the report and the request, so an emission that arrives in between
                    // already sees it.
                    if (service2.isDigged(fragmentActivity2, item2.aweme) && !presenter.cancelReported) {
                        presenter.cancelReported = true;
                        AosEventReporter reporter = AosEventReporter.DEFAULT;
                        String sceneId = presenter.viewModel.getCacheKey();
                        AwemeItemData reportData = presenter.data;
                        if (reportData == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("data");
                            throw null;
                        }
                        Intrinsics.checkNotNullParameter(sceneId, "sceneId");
                        Intrinsics.checkNotNullParameter(reportData, "data");
                        IEventReportService eventService = AoServiceManager.INSTANCE.get(IEventReportService.class);
                        User author = reportData.aweme.getAuthor();
                        String authorId;
                        // A missing author or uid is reported as an empty string; a missing log
                        // block or impression id below is handled the same way.
                        if (author == null || (authorId = author.getUid()) == null) {
                            authorId = "";
                        }
                        String aid = reportData.aweme.getAid();
                        LogPb logPb = reportData.aweme.getLogPb();
                        String imprId;
                        if (logPb == null || (imprId = logPb.getImprId()) == null) {
                            imprId = "";
                        }
                        // The whole log block is serialized with Gson and sent alongside its
                        // impression id.
                        String logPbJson = GsonHolder.getGson2().toJson(reportData.aweme.getLogPb());
                        Intrinsics.checkNotNullExpressionValue(logPbJson, "GsonHolder.gson.toJson(data.aweme.logPb)");
                        eventService.reportLikeCancel(sceneId, authorId, aid, imprId, logPbJson, reporter.isAuthorFlagged(reportData.aweme), null);
                        DiggService2 service3 = presenter.likeService;
                        Context context = presenter.getContext();
                        AwemeItemData item3 = presenter.data;
                        if (item3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("data");
                            throw null;
                        }
                        // UndiggCallback clears cancelReported on every outcome, which reopens
                        // this path.
                        service3.undiggAweme(context, item3.aweme, new UndiggCallback(presenter));
                    }
                } else {
                    // from_click_right_bar still passes through doLike's own liked and in-progress
                    // guard.
                    presenter.doLike(DiggType.from_click_right_bar);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        this.likeService.removeDiggListener(this);
    }

    /**
     * Copies the service's count into model.duration and its liked state into model.loading,
     * re-reading both from the service each time; it throws if bind has not set data.
     */
    public final void updateLikeState() {
        FlagViewModel model = (FlagViewModel) getModel();
        DiggService2 service = this.likeService;
        FragmentActivity fragmentActivity = this.activity;
        AwemeItemData awemeItemData = this.data;
        if (awemeItemData != null) {
            // For example, a count of 12 becomes the Long 12 in duration, and a liked item sets
            // loading to true.
            model.duration.setValue(Long.valueOf(service.getDiggCount(fragmentActivity, awemeItemData.aweme)));
            FlagViewModel model22 = (FlagViewModel) getModel();
            DiggService2 diggService22 = this.likeService;
            FragmentActivity fragmentActivity2 = this.activity;
            AwemeItemData awemeItemData2 = this.data;
            if (awemeItemData2 != null) {
                model22.loading.setValue(Boolean.valueOf(diggService22.isDigged(fragmentActivity2, awemeItemData2.aweme)));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("data");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("data");
            throw null;
        }
    }

    @Override
    public BaseEvent createEvent() {
        return new DiggEvent();
    }

    /**
     * Reports a like event and sends the like request only when the item is not liked and no like
     * is pending; otherwise it returns silently.
     */
    public final void doLike(DiggType diggType) {
        Intrinsics.checkNotNullParameter(diggType, "diggType");
        DiggService2 service = this.likeService;
        FragmentActivity fragmentActivity = this.activity;
        AwemeItemData awemeItemData = this.data;
        if (awemeItemData != null) {
            if (!service.isDigged(fragmentActivity, awemeItemData.aweme) && !this.diggInProgress) {
                AosEventReporter reporter = AosEventReporter.DEFAULT;
                String sceneId = this.viewModel.getCacheKey();
                AwemeItemData reportData = this.data;
                if (reportData == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("data");
                    throw null;
                }
                Intrinsics.checkNotNullParameter(sceneId, "sceneId");
                Intrinsics.checkNotNullParameter(reportData, "data");
                // The enter method comes from the type's ordinal: 0 gives detail_bottom_bar, 1
                // gives double_like, and any other ordinal throws NoWhenBranchMatchedException
                // before anything is reported.
                int ordinal = diggType.ordinal();
                String enterMethod;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw new NoWhenBranchMatchedException();
                    }
                    enterMethod = "double_like";
                } else {
                    enterMethod = "detail_bottom_bar";
                }
                IEventReportService eventService = AoServiceManager.INSTANCE.get(IEventReportService.class);
                User author = reportData.aweme.getAuthor();
                String authorId;
                if (author == null || (authorId = author.getUid()) == null) {
                    authorId = "";
                }
                String aid = reportData.aweme.getAid();
                LogPb logPb = reportData.aweme.getLogPb();
                String imprId;
                if (logPb == null || (imprId = logPb.getImprId()) == null) {
                    imprId = "";
                }
                String logPbJson = GsonHolder.getGson2().toJson(reportData.aweme.getLogPb());
                Intrinsics.checkNotNullExpressionValue(logPbJson, "GsonHolder.gson.toJson(data.aweme.logPb)");
                eventService.reportLike(sceneId, authorId, aid, imprId, logPbJson, enterMethod, reporter.isAuthorFlagged(reportData.aweme), null);
                // Set after the report and before the request; the callbacks below clear it.
                this.diggInProgress = true;
                DiggService2 diggService22 = this.likeService;
                Context context = this.getContext();
                AwemeItemData awemeItemData2 = this.data;
                if (awemeItemData2 != null) {
                    diggService22.diggAweme(context, awemeItemData2.aweme, new ActionListener() {
                        // Acts only when the aid names the bound item: it then sets enabled to
                        // true, refreshes the state from the service and clears the flag.
                        @Override
                        public void onError(String aid) {
                            Intrinsics.checkNotNullParameter(aid, "aid");
                            AwemeItemData current = DiggPresenter.this.data;
                            if (current == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("data");
                                throw null;
                            }
                            // The aid check keeps a result for another item from changing this
                            // view once bind has switched data.
                            if (Intrinsics.areEqual(aid, current.aweme.getAid())) {
                                ((FlagViewModel) DiggPresenter.this.getModel()).enabled.setValue(Boolean.TRUE);
                                DiggPresenter.this.updateLikeState();
                                DiggPresenter.this.diggInProgress = false;
                            }
                        }

                        // Shows the like-failed toast and clears the flag, so the next emission
                        // can try again.
                        @Override
                        public void onRetry() {
                            AoToast.makeText(DiggPresenter.this.getContext(), R.string.aos_digg_failed, Toast.LENGTH_SHORT).show();
                            DiggPresenter.this.diggInProgress = false;
                        }

                        // Hands the supplied callback to the login flow for the like login type,
                        // and clears the flag at once rather than after login.
                        @Override
                        public void onResult(StringCallback info) {
                            DiggPresenter presenter = DiggPresenter.this;
                            UserLoginUtilKt.loginWithCallback(presenter.activity, AOBaseLoginType.AOLoginType_LIKE, info, presenter.viewModel);
                            DiggPresenter.this.diggInProgress = false;
                        }

                        // Shows the network-unavailable toast, then clears the flag.
                        @Override
                        public void onDismiss() {
                            AoToast.makeText(DiggPresenter.this.getContext(), R.string.aos_network_unavailable, Toast.LENGTH_SHORT).show();
                            DiggPresenter.this.diggInProgress = false;
                        }
                    });
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("data");
                    throw null;
                }
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("data");
            throw null;
        }
    }

    /**
     * Nothing is released on detach; the service listener stays registered until onDestroy.
     */
    @Override
    public void onDetach() {
    }

    /**
     * DiggListener callback from the service: it refreshes state only when the aid names the bound
     * item, so changes to other feed items are ignored.
     */
    @Override
    public void onResult(String aid) {
        Intrinsics.checkNotNullParameter(aid, "aid");
        AwemeItemData awemeItemData = this.data;
        if (awemeItemData != null) {
            if (Intrinsics.areEqual(aid, awemeItemData.aweme.getAid())) {
                updateLikeState();
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("data");
            throw null;
        }
    }

    /**
     * Result of the right bar's unlike request: a change for the bound item refreshes the like state;
     * every outcome clears the presenter's sent-cancel flag so the user can tap again.
     */
    public static final class UndiggCallback implements ActionListener {
        /**
         * Presenter whose flags and model this callback updates; data is read when the callback
         * runs, so after a rebind the aid is compared against the new item.
         */
        public final DiggPresenter presenter;

        public UndiggCallback(DiggPresenter presenter) {
            this.presenter = presenter;
        }

        /** The unlike went through for this aid. */
        @Override
        public void onError(String aid) {
            // Unlike the presenter's own reads, an unset data does not throw here and only skips
            // the refresh.
            if (presenter.data != null && aid.equals(presenter.data.aweme.getAid())) {
                presenter.updateLikeState();
            }
            presenter.cancelReported = false;
        }

        /** The network is unavailable. */
        @Override
        public void onDismiss() {
            AoToast.makeText(presenter.getContext(), R.string.aos_network_unavailable, Toast.LENGTH_SHORT).show();
            presenter.cancelReported = false;
        }

        /** The request failed. */
        @Override
        public void onRetry() {
            presenter.cancelReported = false;
        }

        /** A login is needed first; the resume callback runs after it. */
        @Override
        public void onResult(StringCallback callback) {
            // The login flow gets the callback, and cancelReported is cleared without waiting for
            // the login to finish.
            UserLoginUtilKt.loginWithCallback(presenter.activity, AOBaseLoginType.AOLoginType_LIKE, callback, presenter.viewModel);
            presenter.cancelReported = false;
        }
    }
}
