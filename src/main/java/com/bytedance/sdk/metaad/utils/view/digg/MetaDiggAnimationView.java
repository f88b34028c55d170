/*
 * An image view that plays a "like" burst: on becoming liked it shrinks to nothing, loads the
 * explode keyframe animation through AnimationCache, and plays it as a KeyframesDrawable whose
 * particles use the liked icon. When the one loop finishes, the end listener restores scale and
 * alpha and swaps back to the static icon. Switching to not liked is handed to ViewUtils.undigg on
 * the view passed in.
 */
package com.bytedance.sdk.metaad.utils.view.digg;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.Choreographer;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.bytedance.awemeopen.R;
import com.bytedance.sdk.metaad.utils.ViewUtils;

import java.lang.ref.WeakReference;

import com.facebook.keyframes.KeyframesDrawable;
import com.facebook.keyframes.KeyframesDrawable.OnAnimationEnd;
import com.facebook.keyframes.KeyframesDrawableBuilder;
import com.facebook.keyframes.model.KFImage;

public class MetaDiggAnimationView extends AppCompatImageView {

    public KeyframesDrawable keyframeDrawable;

    public MetaDiggAnimationView(Context context) {
        super(context);
    }

    public MetaDiggAnimationView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MetaDiggAnimationView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * True runs the shrink-and-burst sequence on this view; false leaves this view alone and acts
     * only on the given view.
     */
    public void updateState(View view, boolean isDigg) {
        if (isDigg) {
            scaleDown();
        } else {
            ViewUtils.undigg(view);
        }
    }

    /**
     * The 120 ms shrink to scale 0 runs first, and the asset load starts only in its end action,
     * so the burst replaces an icon that is already invisible.
     */
    public void scaleDown() {
        animate().scaleY(0.0f).scaleX(0.0f).setDuration(120).setInterpolator(
                new AccelerateDecelerateInterpolator()).withEndAction(new Runnable() {
            @Override
            public void run() {
                AnimationCache.getInstance().load(getContext(), "meta_anim_likes_explode", new LoadCallback() {
                    @Override
                    public void onLoaded(@Nullable KFImage composition, String key) {
                        showKeyframes(composition, key);
                    }

                    private void showKeyframes(KFImage composition, String key) {
                        Drawable drawable = getLogoDrawable();
                        if (drawable != null) {
                            // Particle bounds are a fixed 120 by 120 pixels whatever the screen
                            // density.
                            int metaRes = 120; // 120 x 120
                            drawable.setBounds(0, 0, metaRes, metaRes);
                            KeyframesDrawableBuilder.ExperimentalFeatures features = new KeyframesDrawableBuilder().withImage(composition).withExperimentalFeatures();
                            features.withParticleFeatureConfigs(Pair.create("keyframes", Pair.create(drawable, new Matrix())));
                            // The null check comes after the builder is set up but before build,
                            // and its exception is thrown out of the load callback.
                            if (composition == null) {
                                throw new IllegalArgumentException("No KFImage provided!");
                            }
                            keyframeDrawable = features.build();
                        }
                        // Scale jumps to 1.25 on both axes in 1 ms, so the burst draws larger than
                        // the icon at rest.
                        Pair<Float, Float> scale = getAnimateScale();
                        animate().scaleX(scale.first).scaleY(scale.second).setDuration(1).start();
                        setVisibility(View.VISIBLE);
                        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                        setImageDrawable(keyframeDrawable);
                        setImageAlpha(0);
                        // restart the frame callback, then register the end listener
                        // Removing before posting leaves at most one pending frame callback, even
                        // if taps come quickly.
                        keyframeDrawable.startAnimation();
                        // The animation plays one loop and then stops; the listener set next runs
                        // at that point.
                        keyframeDrawable.stopAnimationAtLoopEnd();
                        keyframeDrawable.setAnimationListener(endListener);
                    }
                });
            }
        }).start();
    }

    // Restores the static icon when the animation ends.
    private OnAnimationEnd endListener = new OnAnimationEnd() {
        // Undoes the 1.25 scale and the zero alpha set when the burst began, then replaces the
        // keyframes drawable with a freshly fetched resting icon.
        @Override
        public void onAnimationEnd() {
            setScaleX(1.0f);
            setScaleY(1.0f);
            setImageAlpha(254);
            setImageDrawable(getSelector());
        }
    };

    /**
     * Resting icon shown before and after the burst.
     */
    public Drawable getSelector() {
        return ContextCompat.getDrawable(getContext(), R.drawable.meta_icon_digg);
    }

    /**
     * Liked icon used as the particle image inside the burst.
     */
    public Drawable getLogoDrawable() {
        return ContextCompat.getDrawable(getContext(), R.drawable.meta_icon_digg_after);
    }

    public Pair<Float, Float> getAnimateScale() {
        return new Pair<>(1.25F, 1.25F);
    }
}
