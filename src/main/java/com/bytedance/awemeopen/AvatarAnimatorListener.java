/*
 * Ties an animator's end to the avatar view's model. When the animation ends, it posts Unit to the
 * model's animation-end event so observers of that event can react.
 */
package com.bytedance.awemeopen;

import android.animation.Animator;

import com.bytedance.awemeopen.apps.framework.feed.ui.rightbar.avatar.AvatarElementView;
import com.bytedance.awemeopen.apps.framework.feed.ui.rightbar.avatar.AvatarModel;

import kotlin.Unit;

public final class AvatarAnimatorListener extends SimpleAnimatorListener {
    public final AvatarElementView view;

    public AvatarAnimatorListener(AvatarElementView view) {
        super();
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The cast assumes the view's model is an AvatarModel; a model of any other type throws
        // ClassCastException here.
        AvatarModel dataStore = (AvatarModel) this.view.model;
        dataStore.getAnimationEndEvent().setValue(Unit.INSTANCE);
    }
}
