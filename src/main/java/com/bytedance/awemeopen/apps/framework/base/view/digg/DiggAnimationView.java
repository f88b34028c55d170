/*
 * An image view that plays the like animation in one of two ways. It either defers to
 * AppUtils.playDiggAnimation, or shrinks itself to zero and then hands off to DiggExplodeRunnable.
 * That runnable loads keyframes, stores the result in keyFrameDrawable and plays it once. When the
 * animation ends, keyFrameOnAnimationEndListener restores the scale, the image alpha and the
 * normal selector drawable.
 */
package com.bytedance.awemeopen.apps.framework.base.view.digg;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.bytedance.awemeopen.R;
import common.util.AppUtils;

import com.facebook.keyframes.KeyframesDrawable;

public class DiggAnimationView extends AppCompatImageView {

    public DiggAnimationView(Context context) {
        super(context);
    }

    public DiggAnimationView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DiggAnimationView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Written by DiggExplodeRunnable.playKeyFrames. It stays null until the first keyframe load
     * completes.
     */
    public KeyframesDrawable keyFrameDrawable;

    /**
     * @return 扩展比
     */
    public Pair<Float, Float> getAnimateScale() {
        // Scale that the runnable snaps to before playing: 1.25 on both axes, as a new Pair on
        // each call.
        return new Pair<>(1.25f, 1.25f);
    }

    /**
     * 播放关键帧动画之前调用
     */
    public Drawable getLogoDrawable() {
        // The runnable sets this drawable's bounds to 120x120 and uses it as the particle image.
        return ContextCompat.getDrawable(getContext(), R.drawable.aos_feed_item_icon_digg_after);
    }

    public Drawable getSelector() {
        return ContextCompat.getDrawable(getContext(), R.drawable.aos_feed_item_icon_digg);
    }

    /* 触发点赞动画入口 */
    public void showDiggAnimation(View view, boolean canPlayKeyFrameAnimation) {
        // The caller decides which path runs: the keyframe explosion, or the simpler animation on
        // the given view.
        if (canPlayKeyFrameAnimation) {
            showExplodeLikeAnimation();
        } else {
            AppUtils.playDiggAnimation(view);
        }
    }

    /* 实现点赞爆炸效果 */
    public void showExplodeLikeAnimation() {
        // Shrinks to scale 0 over 120 ms. Only when the shrink completes does the end action start
        // the asset load and the explosion.
        animate().scaleX(0f).scaleY(0f).setDuration(120).setInterpolator(new AccelerateDecelerateInterpolator())
                .withEndAction(new DiggExplodeRunnable(this))
                .start();
    }

    /**
     * 动画播放完毕后的回调
     */
    KeyframesDrawable.OnAnimationEnd keyFrameOnAnimationEndListener = new KeyframesDrawable.OnAnimationEnd() {
        @Override
        public void onAnimationEnd() {
            // Undoes the 1.25 scale and the zero image alpha that playKeyFrames applied.
            setScaleX(1f);
            setScaleY(1f);
            setImageAlpha(254);
            //动画完美播放完成之后需要将原图替换回来
            setImageDrawable(getSelector());
        }
    };
}
