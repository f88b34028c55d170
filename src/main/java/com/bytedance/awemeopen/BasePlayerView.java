/*
 * Base for player views: subclasses supply the View, and this class holds the current Surface and
 * one ProfileStateHolder. That holder receives the pre-render, prepare and resume callbacks. Each
 * callback setter writes into whichever controller is current when it is called.
 */
package com.bytedance.awemeopen;

import android.content.Context;
import android.view.Surface;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public abstract class BasePlayerView {
    private ProfileStateHolder callbackController;
    private Surface surface;

    public abstract View createView(Context context);

    public final ProfileStateHolder getCallbackController() {
        return this.callbackController;
    }

    public final Surface getSurface() {
        return this.surface;
    }

    /**
     * Replacing the controller leaves callbacks that were already set on the old one behind, so
     * call this before the three callback setters.
     */
    public final void setCallbackController(ProfileStateHolder callbackController) {
        Intrinsics.checkNotNullParameter(callbackController, "<set-?>");
        this.callbackController = callbackController;
    }

    public final void setPreRenderCallback(SurfaceCallback preRenderCallback) {
        Intrinsics.checkNotNullParameter(preRenderCallback, "preRenderCallback");
        this.callbackController.feedState = preRenderCallback;
    }

    public final void setPrepareCallback(SurfaceConsumer prepareCallback) {
        Intrinsics.checkNotNullParameter(prepareCallback, "prepareCallback");
        this.callbackController.itemState = prepareCallback;
    }

    public final void setResumeCallback(SurfaceListener resumeCallback) {
        Intrinsics.checkNotNullParameter(resumeCallback, "resumeCallback");
        this.callbackController.headerState = resumeCallback;
    }

    /**
     * Nullable; stays null until a caller sets it.
     */
    public final void setSurface(Surface surface) {
        this.surface = surface;
    }

    /**
     * The controller is created here and setCallbackController rejects null, so the callback
     * setters never dereference a null controller.
     */
    public BasePlayerView() {
        ProfileStateHolder controller;
        controller = new ProfileStateHolder();
        this.callbackController = controller;
    }
}
