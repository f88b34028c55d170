/*
 * Places a draggable pendant over a feed container and keeps it in step with login changes and
 * playback. attach wraps the FeedComponent's view in a PendantDragLayout at the position
 * PendantPosition reports, sets its margin and vertical bounds, and registers a login callback;
 * detach unregisters that callback. hide writes the layout's current translation to the
 * PendantPosition preferences and sets isHidden; show moves the layout back to the stored position
 * only after a hide. Player callbacks fetch the current aweme through the supplied function and
 * pass its aid to the component, plus the video duration while playing.
 */
package com.bytedance.awemeopen;

import android.content.SharedPreferences;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleOwner;

import com.bytedance.awemeopen.apps.framework.feed.ui.pendant.PendantDragLayout;
import com.bytedance.awemeopen.appservice.AoServiceManager;
import com.bytedance.awemeopen.bizmodels.feed.Aweme;
import com.bytedance.awemeopen.bizmodels.feed.Video;
import com.bytedance.awemeopen.common.service.login.ILoginService;
import com.bytedance.awemeopen.infra.base.player.PlayStatusListener;
import com.bytedance.awemeopen.infra.base.player.PlayerStatusInfo;

import unnamed.ClickThrottle;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class PendantPresenter implements PlayStatusListener {
    /**
     * The login listener registered in attach. A login by a different user, or a clear, wipes the
     * stored position and moves an existing layout to PendantPosition's coordinates.
     */
    public final TaskQueue2 loginCallback;
    public final  FeedComponent pendant;
    public final LifecycleOwner lifecycleOwner;
    public final FrameLayout container;
    /**
     * Set by hide and cleared by show; show reapplies the stored position only while this is true.
     */
    public boolean isHidden;
    /**
     * Returns the aweme now on screen, or null, and is invoked on each handled player callback.
     */
    public final Function0 currentAwemeProvider;
    /**
     * Null until attach gets a view from the component; every use checks it for null.
     */
    public PendantDragLayout dragLayout;

    public PendantPresenter(FeedComponent pendant, LifecycleOwner lifecycleOwner, FrameLayout viewGroup, Function0 currentAweme) {
        Intrinsics.checkNotNullParameter(pendant, "pendant");
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        Intrinsics.checkNotNullParameter(currentAweme, "currentAweme");
        this.pendant = pendant;
        this.lifecycleOwner = lifecycleOwner;
        this.container = viewGroup;
        this.currentAwemeProvider = currentAweme;
        this.loginCallback = new TaskQueue2() {
            @Override
            public void add(LoginInfoContext operation) {
                Intrinsics.checkNotNullParameter(operation, "loginInfoContext");
                // The saved position is reset only when a different user logs in.
                if (!operation.isSameUserWithLastLogin) {
                    this.resetPosition();
                }
            }

            @Override
            public void clear() {
                this.resetPosition();
            }

            private void resetPosition() {
                PendantPosition pendantPosition = PendantPosition.INSTANCE;
                // Clears every key in these preferences, including the locationX and locationY
                // values hide writes.
                PendantPosition.prefs.edit().clear().apply();
                PendantDragLayout pendantDragLayout = PendantPresenter.this.dragLayout;
                if (pendantDragLayout != null) {
                    // Only a layout already created by attach is moved.
                    pendantDragLayout.setPosition(pendantPosition.getLocationX(), pendantPosition.getLocationY());
                }
            }
        };
    }

    public final void attach() {
        PendantDragLayout layout = new PendantDragLayout(this.container.getContext());
        View contentView = this.pendant.createView(layout, this.lifecycleOwner);
        // If the component returns no view, nothing is added, dragLayout stays null and no login
        // callback is registered, so the layout steps in hide, show and resetPosition are skipped.
        if (contentView != null) {
            layout.addView(contentView);
            this.container.addView((View)layout);
            // These params replace the ones the container assigned in addView, so the pendant is
            // sized to its content.
            layout.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            PendantPosition pendantPosition = PendantPosition.INSTANCE;
            // The position is applied as translation, the same property hide reads back when
            // saving.
            layout.setTranslationX(pendantPosition.getLocationX());
            layout.setTranslationY(pendantPosition.getLocationY());
            // The dp values are converted with the system display metrics and rounded. At density
            // 2.0, an 18dp margin, 40dp top bound and 80dp bottom bound become 36, 80 and 160
            // pixels.
            int defaultPadding = 18;
            Resources var = Resources.getSystem();
            Intrinsics.checkNotNullExpressionValue(var, "Resources.getSystem()");
            layout.setHorizontalMargin(kotlin.math.MathKt.roundToInt(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float)defaultPadding, var.getDisplayMetrics())));
            defaultPadding = 40;
            var = Resources.getSystem();
            Intrinsics.checkNotNullExpressionValue(var, "Resources.getSystem()");
            layout.setTopBound(kotlin.math.MathKt.roundToInt(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float)defaultPadding, var.getDisplayMetrics())));
            defaultPadding = 80;
            var = Resources.getSystem();
            Intrinsics.checkNotNullExpressionValue(var, "Resources.getSystem()");
            layout.setBottomBound(kotlin.math.MathKt.roundToInt(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float)defaultPadding, var.getDisplayMetrics())));
            layout.setPendantClickListener(PendantClickListener.INSTANCE);
            this.dragLayout = layout;
            // Registered only once a view exists; detach unregisters it.
            AoServiceManager.INSTANCE.get(ILoginService.class).registerLoginCallback(this.loginCallback);
        }
    }

    public final void detach() {
        AoServiceManager.INSTANCE.get(ILoginService.class).unregisterLoginCallback(this.loginCallback);
        this.pendant.show();
    }

    public final void hide() {
        PendantDragLayout layout = this.dragLayout;
        if (layout != null) {
            // Stores the current translation under locationX and locationY, using one edit and
            // apply per key.
            SharedPreferences prefs = PendantPosition.prefs;
            prefs.edit().putFloat("locationX", layout.getTranslationX()).apply();
            prefs.edit().putFloat("locationY", layout.getTranslationY()).apply();
        }

        this.isHidden = true;
        this.pendant.release();
    }

    public final void show() {
        // Restoring only after a hide leaves a visible pendant where the user dragged it when show
        // is called again.
        if (this.isHidden) {
            PendantDragLayout layout = this.dragLayout;
            if (layout != null) {
                PendantPosition pendantPosition = PendantPosition.INSTANCE;
                layout.setPosition(pendantPosition.getLocationX(), pendantPosition.getLocationY());
            }
        }

        this.isHidden = false;
        this.pendant.hide();
    }

    /**
     * On pause, the component gets the current aid, or null when no aweme is shown.
     */
    @Override
    public void onPaused() {
        FeedComponent component = this.pendant;
        Aweme aweme = (Aweme)this.currentAwemeProvider.invoke();
        component.updateText(aweme != null ? aweme.getAid() : null);
    }

    @Override
    public void onPlayCompleted(String playId, PlayerStatusInfo playerStatusInfo) {
        Intrinsics.checkNotNullParameter(playerStatusInfo, "playerStatusInfo");
        FeedComponent component = this.pendant;
        Aweme aweme = (Aweme)this.currentAwemeProvider.invoke();
        component.showText(aweme != null ? aweme.getAid() : null);
    }

    /**
     * Buffering, prepare, first-frame, buffer-percent and failure events leave the pendant
     * unchanged.
     */
    @Override
    public void onBuffering(String playID, boolean isStart) {
    }

    @Override
    public void onPlaying() {
        FeedComponent component = this.pendant;
        Aweme aweme = (Aweme)this.currentAwemeProvider.invoke();
        Integer duration = null;
        String aid = aweme != null ? aweme.getAid() : null;
        Aweme currentAweme = (Aweme)this.currentAwemeProvider.invoke();
        if (currentAweme != null) {
            Video video = currentAweme.getVideo();
            if (video != null) {
                duration = video.getDuration();
            }
        }
        component.showTextWithStyle(aid, duration);
    }

    @Override
    public void onPlayPrepare(String playID) {
    }

    @Override
    public void onRenderFirstFrame(String playID, String id) {
    }

    @Override
    public void onBufferedPercent(String playId, long total, int nowPercent) {
    }

    @Override
    public void onPlayFailed(String playId, int code, String msg) {
    }
}
