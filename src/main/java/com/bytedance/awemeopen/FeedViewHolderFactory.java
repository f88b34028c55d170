/*
 * Builds the feed pager's item view holders from an item type code. Codes 1 and 3 go to the video
 * holder; 2 builds a live holder around a newly created live view; 4 builds an ad holder around a
 * view from the recommend view model's ad provider, and falls back to the video holder when that
 * view is null. Each path inflates a layout, wraps it with the configured impression tracker, and
 * packs the wrapped view with the parent, view model, activity, fragment, tracker, an offset
 * config and a bottom-margin config into FeedGroupParameters for the holder's constructor. Any
 * other code throws a RuntimeException.
 */
package com.bytedance.awemeopen;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.awemeopen.apps.framework.AosExtConfig;
import com.bytedance.awemeopen.apps.framework.feed.pages.recommend.AosRecFeedFragmentViewModel;
import com.bytedance.awemeopen.apps.framework.feed.pages.recommend.GestureFrameLayout;
import com.bytedance.awemeopen.apps.framework.feed.pages.recommend.helper.BottomMarginConfig;
import com.bytedance.awemeopen.apps.framework.feed.pages.recommend.holder.LiveFeedViewHolder;
import com.bytedance.awemeopen.apps.framework.feed.pages.recommend.holder.VideoFeedViewHolder;
import com.bytedance.awemeopen.apps.framework.feed.pages.recommend.holder.VideoFitContainerAdViewHolder;
import com.bytedance.awemeopen.apps.framework.feed.ui.seekbar.FeedSeekBarHelper;
import com.bytedance.awemeopen.apps.framework.framework.viewpager.AosFeedPagerListFragment;
import com.bytedance.awemeopen.apps.framework.framework.viewpager.FeedPagerListViewModel;
import com.bytedance.awemeopen.apps.framework.player.AutoPlayHelper;
import com.bytedance.awemeopen.apps.framework.player.VideoPreRenderHelper;
import com.bytedance.awemeopen.infra.base.live.AoLive;
import com.bytedance.awemeopen.infra.base.npth.AoExceptionReporter;
import com.bytedance.awemeopen.infra.base.npth.ErrorPriority;
import com.bytedance.awemeopen.servicesapi.livepreview.AoLiveService;

import kotlin.jvm.internal.Intrinsics;
import unnamed.StringFormatter;

public final class FeedViewHolderFactory {
    /**
     * Shared single instance; the class keeps no fields besides this one, so every caller can use
     * it.
     */
    public static final FeedViewHolderFactory INSTANCE = new FeedViewHolderFactory();
    /**
     * Picks and builds a holder for viewType. Among the reference arguments, only activity is not
     * null-checked here; it is passed on as given.
     */
    public final PagerItemViewHolder<AwemeItemData> createViewHolder(ViewGroup parent,
                                                                     int viewType,
                                                                     FeedPagerListViewModel viewModel,
                                                                     FragmentActivity activity,
                                                                     AosFeedPagerListFragment<?> fragment,
                                                                     FeedSeekBarHelper feedSeekBarHelper,
                                                                     VideoPreRenderHelper videoPreRenderHelper,
                                                                     OffsetConfig feedPageConfig) {
        // These checks run before any inflation, so a null argument fails before any view or live
        // service is touched.
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(viewModel, "");
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(feedSeekBarHelper, "feedSeekBarHelper");
        Intrinsics.checkNotNullParameter(videoPreRenderHelper, "videoPreRenderHelper");
        Intrinsics.checkNotNullParameter(feedPageConfig, "feedPageConfig");
        // Codes handled: 1 video, 2 live, 3 photo (shown in the video holder), 4 ad; anything else
        // reaches default and throws.
        switch (viewType) {
            case 1: {
                return createVideoViewHolder(parent,
                        viewModel,
                        activity,
                        fragment,
                        feedSeekBarHelper,
                        videoPreRenderHelper,
                        feedPageConfig);
            }
            case 2: {
                ImpressionTracker tracker = AosExtConfig.config.getImpressionTracker();
                // Inflating with attachToRoot false gives the view the parent's layout params
                // without adding it to the parent, because a view can have only one parent and the
                // holder's view is added elsewhere.
                View itemView = LayoutInflater.from(parent.getContext())
                        .inflate(LiveFeedViewHolder.layoutRes,
                                parent,
                                false);
                Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
                // The gesture callback is set only when the layout root is a GestureFrameLayout;
                // other roots get no auto-play gesture handling.
                if (itemView instanceof GestureFrameLayout) {
                    ((GestureFrameLayout) itemView).setGestureCallback(
                            new AutoPlayGestureListener(viewModel));
                }
                // When auto-play is on, the live service is released before a new live view is
                // created below, so the existing live state is released before the new view is
                // made.
                AutoPlayHelper autoPlayHelper = viewModel.autoPlayHelper;
                if (autoPlayHelper != null && autoPlayHelper.canAutoPlay()) {
                    AoLiveService liveService = AoLive.INSTANCE.getService();
                    if (liveService != null) {
                        liveService.release();
                    }
                }
                // 直播创建新的LiveView
                AoLive aoLive = AoLive.INSTANCE;
                Context context = parent.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "parent.context");
                // Unlike the release step above, a missing service is fatal here:
                // Intrinsics.throwNpe throws, and the throw null after it is never reached.
                AoLiveService service = aoLive.getService();
                if (service == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                // The live view is built with the parent's context and added to the inflated root,
                // which must be a ViewGroup or the cast fails.
                LivePreviewController livePreview = service.createLiveView(context);
                ((ViewGroup) itemView).addView(livePreview.getView());
                // Wrapping comes after the live view is added, so the wrapper holds the complete
                // item tree; the wrapped view, not itemView, becomes the holder's view.
                View wrappedItemView = tracker.wrapView(itemView);
                // Live items get a new OffsetConfig rather than feedPageConfig, unlike the video
                // path, which passes feedPageConfig through.
                OffsetConfig itemViewPadding = new OffsetConfig();
                BottomMarginConfig bottomMarginConfig =
                        new BottomMarginConfig(activity, viewModel);
                FeedGroupParameters groupParameters = new FeedGroupParameters(wrappedItemView,
                        parent,
                        viewModel,
                        activity,
                        fragment,
                        tracker,
                        itemViewPadding,
                        bottomMarginConfig);
                return new LiveFeedViewHolder(groupParameters, livePreview);
            }
            case 3: {
                // the photo holder (PhotoFeedViewHolder) is held by no file: photo items play in the video holder
                return createVideoViewHolder(parent, viewModel, activity, fragment, feedSeekBarHelper, videoPreRenderHelper, feedPageConfig);
            }
            case 4: {
                // ad
                if (!(viewModel instanceof AosRecFeedFragmentViewModel)) {
                    // Ads need the recommend view model for its ad provider; any other view model
                    // throws with the same message as an unknown type.
                    String msg = StringFormatter.concat("无法处理的AosFeedItemType类型", viewType);
                    throw new RuntimeException(msg);
                }
                AdProvider2 adProvider = ((AosRecFeedFragmentViewModel) viewModel).getAdProvider();
                Context context = parent.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "parent.context");
                AwemeItemView adView =
                        adProvider.createAdView(context);
                ImpressionTracker tracker = AosExtConfig.config.getImpressionTracker();
                // A null ad view is reported at priority p0, and the item is then shown in a video
                // holder, so the pager still receives a holder.
                if (adView == null) {
                    AoExceptionReporter.INSTANCE.report(
                            ErrorPriority.p0,
                            "feed",
                            "",
                            "ad should not be null", new Throwable());
                    return this.createVideoViewHolder(parent,
                            viewModel,
                            activity,
                            fragment,
                            feedSeekBarHelper,
                            videoPreRenderHelper,
                            feedPageConfig);
                }
                View itemView = LayoutInflater.from(parent.getContext())
                        .inflate(VideoFitContainerAdViewHolder.layoutRes,
                                parent,
                                false);
                Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
                if (itemView instanceof GestureFrameLayout) {
                    ((GestureFrameLayout) itemView).setGestureCallback(
                            new AutoPlayGestureListener(viewModel));
                }
                ((ViewGroup) itemView).addView(adView.getView());
                // As in the live path, the ad view is added before wrapping, and the padding is a
                // new OffsetConfig instead of feedPageConfig.
                View wrappedItemView = tracker.wrapView(
                        itemView);
                OffsetConfig itemViewPadding = new OffsetConfig();
                BottomMarginConfig bottomMarginConfig =
                        new BottomMarginConfig(activity, viewModel);
                FeedGroupParameters groupParameters = new FeedGroupParameters(wrappedItemView,
                        parent,
                        viewModel,
                        activity,
                        fragment,
                        tracker,
                        itemViewPadding,
                        bottomMarginConfig);
                return new VideoFitContainerAdViewHolder(groupParameters, adView);
            }
            // Unknown codes throw; the message joins the fixed text with the offending viewType.
            default: {
                String msg = StringFormatter.concat("无法处理的AosFeedItemType类型", viewType);
                throw new RuntimeException(msg);
            }
        }
    }
    /**
     * Builds the video holder used by codes 1 and 3 and by the ad fallback. Unlike the live and ad
     * paths, it sets no gesture callback and passes feedPageConfig as the padding. Each holder
     * gets its own new RecommendPageTimeRecorder, and its final argument is null.
     */
    public final PagerItemViewHolder<AwemeItemData> createVideoViewHolder(ViewGroup parent,
                                                                          FeedPagerListViewModel viewModel,
                                                                          FragmentActivity activity,
                                                                          AosFeedPagerListFragment<?> fragment,
                                                                          FeedSeekBarHelper feedSeekBarHelper,
                                                                          VideoPreRenderHelper videoPreRenderHelper,
                                                                          OffsetConfig feedPageConfig) {
        ImpressionTracker tracker = AosExtConfig.config.getImpressionTracker();
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(VideoFeedViewHolder.layoutRes,
                        parent,
                        false);
        Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
        View wrappedItemView = tracker.wrapView(itemView);
        BottomMarginConfig bottomMarginConfig =
                new BottomMarginConfig(activity, viewModel);
        FeedGroupParameters groupParameters = new FeedGroupParameters(wrappedItemView,
                parent,
                viewModel,
                activity,
                fragment,
                tracker,
                feedPageConfig,
                bottomMarginConfig);
        return new VideoFeedViewHolder(groupParameters,
                feedSeekBarHelper,
                new RecommendPageTimeRecorder(),
                videoPreRenderHelper,
                null);
    }
}
