/*
 * Abstract image view for animations, built on AppCompatImageView and Android's Animatable.
 * Subclasses supply pause and resume, a config accessor, and repeat count and repeat mode settings
 * that use the INFINITE, RESTART and REVERSE constants.
 */
package com.bytedance.awemeopen.servicesapi.ui;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public abstract class AoAnimationView extends AppCompatImageView implements Animatable {

    /**
     * Singleton instance of an empty nested class; it holds no state or methods.
     */
    public static final Companion Companion = new Companion();

    public static final class Companion {
    }

    /**
     * The three constructors forward to the matching AppCompatImageView constructors, so inflating
     * the view from XML works through the AttributeSet variants.
     */
    public AoAnimationView(Context context) {
        super(context);
    }

    public AoAnimationView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public AoAnimationView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    public abstract void pause();

    public abstract void resume();


    public abstract AoAnimationServiceConfig getConfig();

    public abstract void setConfig(AoAnimationServiceConfig effinServiceConfig);

    public abstract int getRepeatCount();

    public abstract void setRepeatCount(int repeatCount);

    public abstract int getRepeatMode();

    public abstract void setRepeatMode(int repeatMode);

    /**
     * The repeat constants use the same values as android.animation.ValueAnimator: -1 means repeat
     * without end, 1 restarts from the beginning, and 2 plays in reverse.
     */
    public static final int INFINITE = -1;
    public static final int RESTART = 1;
    public static final int REVERSE = 2;
}
