/*
 * Hosts one draw ad. The constructor inflates the layout and creates five controllers around this
 * view. bindData loads ad data through AdLoader, and bindAd hands the first loaded ad to every
 * controller and registers its click views. Host lifecycle calls (start, resume, pause, stop,
 * destroy) drive the video and the timer, while the DrawAdController methods pass playback events
 * on to the host listener and AdEventTracker. Three flags gate the work: adLoaded keeps lifecycle
 * calls away from the video until loading finishes, resumed decides whether a newly bound ad plays
 * at once, and destroyed makes bindAd drop a result that arrives after destroy. After completion
 * an end card may be shown, and DrawAdTimer decides when onAdEnd is sent.
 */
package com.bytedance.sdk.metaad.draw;

import android.content.Context;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.awemeopen.R;
import com.bytedance.sdk.metaad.api.IMetaAdListener;
import com.bytedance.sdk.metaad.api.IMetaAdView;
import com.bytedance.sdk.metaad.api.MetaAdModel;
import com.bytedance.sdk.metaad.api.MetaAdViewModel;
import com.bytedance.sdk.metaad.proguard.ad.RenderedAd;
import com.bytedance.sdk.metaad.proguard.ad.callback.AdLoadCallback;
import com.bytedance.sdk.metaad.proguard.component.EndCardController;
import com.bytedance.sdk.metaad.proguard.component.InteractionController;
import com.bytedance.sdk.metaad.proguard.component.MarqueeController;
import com.bytedance.sdk.metaad.proguard.component.ProgressTracker;
import com.bytedance.sdk.metaad.proguard.component.VideoController;
import com.bytedance.sdk.metaad.proguard.loader.AdLoader;
import com.bytedance.sdk.metaad.proguard.request.RequestIdHelper;
import com.bytedance.sdk.metaad.proguard.settings.PlayerSettings;
import com.bytedance.sdk.metaad.utils.AdEventTracker;
import com.bytedance.sdk.metaad.utils.HandlerWrapper;
import com.bytedance.sdk.metaad.utils.Logger;
import com.bytedance.sdk.metaad.utils.Preconditions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 广告容器实现
 */
public class DrawAdView extends FrameLayout implements
        IMetaAdView,
        DrawAdController,
        HandlerWrapper.MessageCallback,
        DrawAdTimer.OnTimeoutListener {

    /**
     * Set only by create; its code id tags every tracking call.
     */
    private MetaAdModel adModel;
    private MetaAdViewModel viewModel;
    private RenderedAd currentAd;
    private IMetaAdListener adListener;
    /**
     * Its listener is this view; it is started in completePlayback and cleared by the reset and
     * release paths.
     */
    private final DrawAdTimer timer = new DrawAdTimer();

    private ProgressTracker progressTracker;
    private MarqueeController marqueeController;
    private InteractionController interactionController;
    private EndCardController endCardController;
    private VideoController videoController;

    private int bottomOffset = 0;  // 底部偏移量
    /**
     * True once a load callback has run, whether the load succeeded or failed; bindData and
     * destroy set it back to false.
     */
    private boolean adLoaded = false;
    /**
     * True after start or resume and false after pause or stop; bindAd reads it to decide whether
     * to play.
     */
    private boolean resumed = false;
    private boolean destroyed = false;

    /**
     * Only this factory sets the model, so a view built with the constructor alone has no code id.
     */
    public static DrawAdView create(Context context, MetaAdModel adModel) {
        DrawAdView drawAdView = new DrawAdView(context);
        drawAdView.setAdModel(adModel);
        return drawAdView;
    }

    public DrawAdView(@NonNull Context context) {
        super(context);
        initViews();
    }

    private void initViews() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        inflater.inflate(R.layout.meta_layout_draw_ad_view, this);
        progressTracker = new ProgressTracker(this);
        interactionController =  new InteractionController(this);
        marqueeController =  new MarqueeController(this);
        endCardController =  new EndCardController(this);
        videoController =  new VideoController(this);
    }

    /**
     * 设置广告对象
     */
    private void setAdModel(MetaAdModel adModel) {
        this.adModel = adModel;
    }

    /**
     * A view can be bound again: adLoaded and destroyed are cleared and the controllers reset
     * before each load, so the new result is not dropped.
     */
    @Override
    public void bindData(MetaAdViewModel viewModel) {
        Logger.log("DrawAdView", "bind data");
        Preconditions.checkNotNull(viewModel, "adViewModel can not be null");
        this.viewModel = viewModel;
        adListener = viewModel.getMetaAdListener();
        bottomOffset = viewModel.getBottomOffset();
        adLoaded = false;
        destroyed = false;
        resetControllers();
        AdEventTracker.trackLoadStart(adModel.getCodeId(), this.viewModel.getRequestId());
        AdLoader.getInstance().loadAd(adModel, viewModel.getRawData(), new AdLoadCallback() {
            @Override
            public void onAdLoaded(List<RenderedAd> ads) {
                // Only the first ad is used; a null or empty list binds null, which leaves the
                // controllers reset with nothing to show.
                RenderedAd ad = null;
                if (ads != null && !ads.isEmpty()) {
                    ad = ads.get(0);
                }
                // bindAd runs while adLoaded is still false, so whether the new ad plays depends
                // on resumed, not on adLoaded.
                bindAd(ad);
                adLoaded = true;
                AdEventTracker.trackLoadSuccess(adModel.getCodeId(), DrawAdView.this.viewModel.getRequestId());
            }

            @Override
            public void onError(int code, String msg) {
                // A failed load still counts as finished, so later lifecycle calls pass the
                // adLoaded check and stop at the currentAd check if no ad was ever bound.
                adLoaded = true;
                bindAd(null);
                adLoaded = true;
                AdEventTracker.trackLoadFail(adModel.getCodeId(), DrawAdView.this.viewModel.getRequestId());
            }
        });
    }

    /**
     * Controllers are reset only if loading had finished. destroyed stays set until the next
     * bindData, so a late load result is discarded.
     */
    @Override
    public void destroy() {
        Logger.log("DrawAdView", "destroy");
        destroyed = true;
        if (this.adLoaded) {
            resetControllers();
            this.adLoaded = false;
        }
    }

    @Override
    public void startPlayback() {
        marqueeController.start();
        if (adListener != null) {
            adListener.onAdPlayStart(getEventParams());
        }
        AdEventTracker.trackPlayStart(adModel.getCodeId(), viewModel.getRequestId());
    }

    @Override
    public void pausePlayback() {
        if (adListener != null) {
            adListener.onAdPlayPause(getEventParams());
        }
    }

    /**
     * The end card shows only when replay is enabled, replayTimes is positive, the current ad
     * fails isAdValid and canShowEndCard is true. For example, with replay enabled, replayTimes 3,
     * replayType 1 and an ad of type 1, the end card shows and the timer starts with type 1 and a
     * delay of 3 ms, which later calls onTimeout(20). Without an end card, onAdEnd is sent at
     * once.
     */
    @Override
    public void completePlayback() {
        boolean isReplayEnable = PlayerSettings.getInstance().isReplayEnabled();
        int replayType = PlayerSettings.getInstance().getReplayType();
        int replayTimes = PlayerSettings.getInstance().getReplayTimes();
        boolean needShowEndCard = isReplayEnable && replayTimes > 0 && !isAdValid() && videoController.canShowEndCard();
        interactionController.setEndCardShown(needShowEndCard);
        if (needShowEndCard) {
            AdEventTracker.trackEndCardShow(adModel.getCodeId(), viewModel.getRequestId());
        }
        if (adListener != null) {
            adListener.onAdPlayComplete(getEventParams());
        }
        if (needShowEndCard) {
            // Type 0 leaves the end card up with no timer; replay types other than 0, 1 or 2
            // likewise send no onAdEnd.
            if (replayType == 0) {
                return;
            } else if (replayType == 1) {
                // Cancel first because start does not clear an earlier pending message or paused
                // state.
                timer.cancel();
                timer.start(this, replayType, replayTimes);
            } else if (replayType == 2) {
                timer.cancel();
                timer.start(this, replayType, replayTimes);
            }
        } else {
            if (adListener != null) {
                adListener.onAdEnd(getEventParams());
            }
        }
    }

    /**
     * Empty string when no model is set.
     */
    @Override
    public String getCodeId() {
        return adModel != null ? adModel.getCodeId() : "";
    }

    @Override
    public String getRequestId() {
        return viewModel != null ? viewModel.getRequestId() : "";
    }

    /**
     * The marquee is prepared only for ads that pass isValidAd.
     */
    private void restartPlayback() {
        if (isAdValid()) {
            marqueeController.prepare();
        }
        videoController.play();
    }

    /**
     * Calls release on every controller and then clears the timer; resetControllers differs in
     * calling reset and in clearing the timer first.
     */
    public void releaseControllers() {
        videoController.release();
        progressTracker.release();
        interactionController.release();
        marqueeController.release();
        endCardController.release();
        timer.reset();
    }

    public void resetControllers() {
        timer.release();
        videoController.reset();
        progressTracker.reset();
        interactionController.reset();
        marqueeController.reset();
        endCardController.reset();
    }

    /**
     * The timer pauses even before loading ends. The video pauses only when an ad is bound and no
     * end card is showing.
     */
    @Override
    public void pause() {
        Logger.log("DrawAdView", "pause");
        resumed = false;
        timer.pause();
        if (adLoaded) {
            if (currentAd == null) {
                return;
            }
            if (interactionController.isEndCardShowing()) {
                return;
            }
            videoController.pause();
        }
    }

    /**
     * Mirrors pause: the timer resumes any countdown that pause stored, and the video resumes only
     * under the same conditions.
     */
    @Override
    public void resume() {
        Logger.log("DrawAdView", "resume");
        resumed = true;
        timer.resume();
        if (adLoaded) {
            if (currentAd == null) {
                return;
            }
            if (interactionController.isEndCardShowing()) {
                return;
            }
            videoController.resume();
        }
    }

    @Override
    public void setMarqueeVisible(boolean visible) {
        marqueeController.setVisible(visible);
    }

    /**
     * resumed is set before the load check, so an ad that arrives later starts playing from
     * bindAd.
     */
    @Override
    public void start() {
        Logger.log("DrawAdView", "start");
        resumed = true;
        if (adLoaded) {
            if (currentAd == null) {
                return;
            }
            releaseControllers();
            restartPlayback();
        }
    }

    /**
     * Resetting the timer discards a pending end card timeout, so no onAdEnd follows a stop. The
     * stop event is tracked even before loading ends.
     */
    @Override
    public void stop() {
        Logger.log("DrawAdView", "stop");
        resumed = false;
        timer.reset();
        AdEventTracker.trackStop(adModel.getCodeId(), viewModel.getRequestId());
        if (adLoaded) {
            if (currentAd == null) {
                return;
            }
            videoController.stop();
            releaseControllers();
        }
    }

    /**
     * Controllers are reset first on every path, including a destroyed view or a null ad.
     */
    public void bindAd(@Nullable RenderedAd renderedAd) {
        Logger.log("DrawAdView", "bind ad");
        resetControllers();
        if (destroyed) {
            return;
        }
        if (renderedAd == null) {
            return;
        }
        // Controllers are bound before bindAdEvents collects their click and region views.
        currentAd = renderedAd;
        videoController.bind(renderedAd);
        interactionController.bind(renderedAd);
        progressTracker.bind(renderedAd, bottomOffset);
        marqueeController.bind(renderedAd, bottomOffset);
        endCardController.bind(renderedAd);
        bindAdEvents(renderedAd);
        // Plays at once only if start or resume came last, whether before or after the load.
        if (resumed) {
            restartPlayback();
        }
    }

    /**
     * Null lists from any controller count as empty, so a controller without views adds nothing.
     */
    private void bindAdEvents(RenderedAd renderedAd) {
        // 可点击区域（按控件）
        List<View> clickViews = new ArrayList<>();
        clickViews.addAll(orEmptyList(videoController.getClickViews()));
        clickViews.addAll(orEmptyList(interactionController.getClickViews()));
        clickViews.addAll(orEmptyList(progressTracker.getClickViews()));
        clickViews.addAll(orEmptyList(marqueeController.getClickViews()));
        clickViews.addAll(orEmptyList(endCardController.getClickViews()));
        List<View> clickRegions = new ArrayList<>();
        clickRegions.addAll(orEmptyList(videoController.getRegionViews()));
        clickRegions.addAll(orEmptyList(interactionController.getRegionViews()));
        clickRegions.addAll(orEmptyList(progressTracker.getRegionViews()));
        clickRegions.addAll(orEmptyList(marqueeController.getRegionViews()));
        clickRegions.addAll(orEmptyList(endCardController.getRegionViews()));

        renderedAd.registerViews(this, clickViews, clickRegions, new RenderedAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, RenderedAd ad) {
                // The position comes from getPosition, and both click callbacks report to the host
                // and the tracker the same way.
                int position = getPosition(view);
                if (adListener != null) {
                    adListener.onAdClicked(getEventParams());
                }
                AdEventTracker.trackClick(adModel.getCodeId(), viewModel.getRequestId(), position);
            }

            @Override
            public void onCreativeClicked(View view, RenderedAd ad) {
                int position = getPosition(view);
                if (adListener != null) {
                    adListener.onAdClicked(getEventParams());
                }
                AdEventTracker.trackClick(adModel.getCodeId(), viewModel.getRequestId(), position);
            }

            @Override
            public void onAdShow(RenderedAd ad) {
                if (adListener != null) {
                    adListener.onAdShow(getEventParams());
                }
                AdEventTracker.trackShow(adModel.getCodeId(), viewModel.getRequestId());
            }
        });
    }

    /**
     * Same steps as restartPlayback except that the marquee is not prepared.
     */
    @Override
    public void releaseResources() {
        releaseControllers();
        videoController.play();
    }

    @Override
    public void stopPlayback() {
        marqueeController.stop();
        if (adListener != null) {
            adListener.onAdPlayStop(getEventParams());
        }
    }

    @Override
    public void continuePlayback() {
        marqueeController.start();
        if (adListener != null) {
            adListener.onAdPlayContinue(getEventParams());
        }
    }

    @Override
    public boolean isAdValid() {
        if (currentAd == null) {
            return false;
        }
        return isValidAd(currentAd);
    }

    /**
     * True only for ad type 2 with style 166; type 2 with style 165 is false, as is a null ad.
     */
    public static boolean isValidAd(RenderedAd ad) {
        if (ad == null) {
            return false;
        }
        if (ad.getAdType() == 2 && ad.getAdStyle() == 166) {
            return true;
        }
        return false;
    }

    /**
     * Returns an empty map when no ad is bound. The ad's extra params are added last and overwrite
     * ad_id or request_id if they use those keys. Any exception leaves the map as it was filled so
     * far.
     */
    private Map<String, Object> getEventParams() {
        Map<String, Object> eventParams = new HashMap<>();
        try {
            if (currentAd != null) {
                if (adModel != null) {
                    eventParams.put("ad_id", adModel.getCodeId());
                }
                eventParams.put("request_id", RequestIdHelper.getRequestId(currentAd));
                eventParams.putAll(currentAd.getExtraParams());
            }
        } catch (Exception ignored) {
        }
        return eventParams;
    }

    @Override
    public void handleMessage(Message msg) {
        // do nothing
    }

    /**
     * Returns a fresh list instead of null, so addAll never receives null.
     */
    private <T> List<T> orEmptyList(List<T> list) {
        return list != null ? list : new ArrayList<>();
    }

    @Override
    public void updateProgress(long position, long duration) {
        progressTracker.updateProgress(position, duration);
    }

    /**
     * Code 20 comes from replay type 1: it releases the controllers, plays the video again and
     * ends the ad. Code 21 comes from replay type 2: it ends the ad and then sends
     * onAdPlayCompleteAndScroll.
     */
    @Override
    public void onTimeout(int type) {
        if (type == 20) {
            releaseControllers();
            videoController.play();
            if (adListener != null) {
                adListener.onAdEnd(getEventParams());
            }
        } else if (type == 21) {
            if (adListener != null) {
                adListener.onAdEnd(getEventParams());
                adListener.onAdPlayCompleteAndScroll(getEventParams());
            }
        }
    }

    /**
     * Asks the marquee, then the interaction controller, then the progress tracker, and keeps the
     * first non-negative answer; if all are negative the result is 0. For example, marquee -1 and
     * interaction 2 give 2.
     */
    public int getPosition(View view) {
        int position = marqueeController.getClickPosition(view);
        if (position < 0) {
            position = interactionController.getClickPosition(view);
        }
        if (position < 0) {
            position = progressTracker.getClickPosition(view);
        }
        return Math.max(position, 0);
    }

    @Override
    public View getView() {
        return this;
    }
}
