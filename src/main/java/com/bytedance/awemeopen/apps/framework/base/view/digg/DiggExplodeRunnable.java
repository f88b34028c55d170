package com.bytedance.awemeopen.apps.framework.base.view.digg;

import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.Pair;
import android.view.Choreographer;
import android.view.View;

import androidx.annotation.NonNull;

import com.bytedance.awemeopen.AssetImageLoader;

import java.lang.ref.WeakReference;

import unnamed.AnimationFrameCallback;
import unnamed.BuilderFeatures;
import unnamed.ForwardingCallback;
import unnamed.KeyFrameAnimDrawable;
import unnamed.KeyFrameDrawableBuilder;
import unnamed.KeyFrameImage;

/**
 * Runs as the end action of the shrink animation. It loads the "aos_anim_likes_explode" assets,
 * then plays them once on the view.
 */
public class DiggExplodeRunnable implements Runnable {

    @NonNull
    private final DiggAnimationView diggView;

    public DiggExplodeRunnable(@NonNull DiggAnimationView likeView) {
        diggView = likeView;
    }

    // 关键帧资源加载完成后的回调入口
    public static void onKeyFramesLoaded(DiggExplodeRunnable runnable, KeyFrameImage kfImage, String imageAssetsFolder) {
        runnable.playKeyFrames(kfImage, imageAssetsFolder);
    }

    /**
     * 用加载好的关键帧数据播放一次点赞爆炸动画
     */
    private void playKeyFrames(KeyFrameImage kfImage, String imageAssetsFolder) {
        Drawable logoDrawable = diggView.getLogoDrawable();
        // The logo bounds are a fixed 120 by 120 regardless of the view's size.
        int diggImageSize = 120;
        // Without a logo drawable, the key-frame drawable kept from the previous run is played
        // again.
        if (logoDrawable != null) {
            logoDrawable.setBounds(0, 0, diggImageSize, diggImageSize);
            KeyFrameDrawableBuilder builder = new KeyFrameDrawableBuilder(2);
            builder.image = kfImage;
            BuilderFeatures features = (BuilderFeatures) builder.features;
            features.addLayerDrawable(Pair.create("keyframes", Pair.create(logoDrawable, new Matrix())));
            KeyFrameDrawableBuilder featuresBuilder = (KeyFrameDrawableBuilder) features.builder;
            // The builder must carry the loaded image, so this fails fast before a drawable is
            // built without one.
            if (featuresBuilder.image == null) {
                throw new IllegalArgumentException("No KFImage provided!");
            }
            diggView.keyFrameDrawable = new KeyFrameAnimDrawable(featuresBuilder);
        }
        Pair<Float, Float> animateScale = diggView.getAnimateScale();
        diggView.animate()
                .scaleX(animateScale.first).scaleY(animateScale.second).setDuration(1).start();
        diggView.setVisibility(View.VISIBLE);
        diggView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        diggView.setImageDrawable(diggView.keyFrameDrawable);
        diggView.setImageAlpha(0);
        // 重新挂到 Choreographer 上开始逐帧播放
        AnimationFrameCallback frameCallback = diggView.keyFrameDrawable.frameCallback;
        frameCallback.stopAtLoopEnd = false;
        Choreographer choreographer = frameCallback.choreographer;
        // Removing before posting leaves a single pending callback, so a repeated run does not
        // drive the frames twice per vsync.
        choreographer.removeFrameCallback(frameCallback);
        choreographer.postFrameCallback(frameCallback);
        // 只播放一次，结束时回调
        KeyFrameAnimDrawable keyFrameDrawable = diggView.keyFrameDrawable;
        // This is set after posting, but the posted callback first runs on a later frame. It
        // therefore stops at the end of the first loop.
        keyFrameDrawable.frameCallback.stopAtLoopEnd = true;
        // Held weakly; the view's field keeps the listener alive.
        keyFrameDrawable.animationEndListener = new WeakReference<>(diggView.keyFrameOnAnimationEndListener);
    }

    @Override
    public void run() {
        ((AssetImageLoader.Holder) null).instance.load(diggView.getContext(), "aos_anim_likes_explode", new ForwardingCallback(this, 5), true);
    }

}
