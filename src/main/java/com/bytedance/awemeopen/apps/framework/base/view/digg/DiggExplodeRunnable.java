/*
 * Runs as the end action of the icon's shrink and requests the "aos_anim_likes_explode" keyframe
 * assets. The load callback passes through onKeyFramesLoaded to playKeyFrames. That method builds
 * a KeyframesDrawable using the logo drawable as its particle image, snaps the view to its animate
 * scale, swaps the drawable in and plays it for a single loop. It shares the keyFrameDrawable
 * field and the end listener with DiggAnimationView.
 */
package com.bytedance.awemeopen.apps.framework.base.view.digg;

import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.Pair;
import android.view.View;

import androidx.annotation.NonNull;

import com.bytedance.awemeopen.AssetImageLoader;


import com.facebook.keyframes.KeyframesDrawableBuilder;
import com.facebook.keyframes.model.KFImage;

public class DiggExplodeRunnable implements Runnable {

    @NonNull
    private final DiggAnimationView diggView;

    public DiggExplodeRunnable(@NonNull DiggAnimationView likeView) {
        diggView = likeView;
    }

    // 关键帧资源加载完成后的回调入口
    public static void onKeyFramesLoaded(DiggExplodeRunnable runnable, KFImage kfImage, String imageAssetsFolder) {
        runnable.playKeyFrames(kfImage, imageAssetsFolder);
    }

    /**
     * 用加载好的关键帧数据播放一次点赞爆炸动画
     */
    private void playKeyFrames(KFImage kfImage, String imageAssetsFolder) {
        Drawable logoDrawable = diggView.getLogoDrawable();
        // Bounds in pixels for the particle logo, 120x120.
        int diggImageSize = 120;
        // When no logo drawable is returned, nothing is built and the drawable left from an
        // earlier play is used.
        if (logoDrawable != null) {
            logoDrawable.setBounds(0, 0, diggImageSize, diggImageSize);
            KeyframesDrawableBuilder.ExperimentalFeatures features = new KeyframesDrawableBuilder().withImage(kfImage).withExperimentalFeatures();
            // Pairs the logo with an identity Matrix under the "keyframes" key.
            features.withParticleFeatureConfigs(Pair.create("keyframes", Pair.create(logoDrawable, new Matrix())));
            // build() fails fast when the builder carries no loaded image.
            diggView.keyFrameDrawable = features.build();
        }
        Pair<Float, Float> animateScale = diggView.getAnimateScale();
        diggView.animate()
                .scaleX(animateScale.first).scaleY(animateScale.second).setDuration(1).start();
        diggView.setVisibility(View.VISIBLE);
        diggView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        diggView.setImageDrawable(diggView.keyFrameDrawable);
        // Alpha is set to 0 here, and the end listener sets it back to 254.
        diggView.setImageAlpha(0);
        // 重新挂到 Choreographer 上开始逐帧播放
        diggView.keyFrameDrawable.startAnimation();
        // 只播放一次，结束时回调
        com.facebook.keyframes.KeyframesDrawable keyFrameDrawable = diggView.keyFrameDrawable;
        // Stops at the end of the current loop, so the end listener fires after a single play.
        keyFrameDrawable.stopAnimationAtLoopEnd();
        keyFrameDrawable.setAnimationListener(diggView.keyFrameOnAnimationEndListener);
    }

    @Override
    public void run() {
        ((AssetImageLoader.Holder) null).instance.load(diggView.getContext(), "aos_anim_likes_explode", (image, folder) -> onKeyFramesLoaded(this, image, folder), true);
    }

}
