package com.bytedance.awemeopen.awemesdk.ee.lottie;

import android.content.Context;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieResult;
import com.airbnb.lottie.LottieTask;
import com.bytedance.awemeopen.AnimationController;
import com.bytedance.awemeopen.BoundsProvider;
import com.bytedance.awemeopen.CallbackChain;
import com.bytedance.awemeopen.CompositionInfo;
import com.bytedance.awemeopen.LottieAnimationController;
import com.bytedance.awemeopen.servicesapi.ui.AoAnimationService;

import java.io.InputStream;
import java.util.zip.ZipInputStream;

import kotlin.jvm.internal.Intrinsics;

/**
 * The loadAnimation* methods return the task wrapped in LottieTaskWrapperImpl. The loadLottie*
 * methods read getValue() from the result directly and return null when it is absent, so their
 * callers must check for null.
 */
public final class AoAnimationServiceImpl implements AoAnimationService {
    @Override
    public AnimationController getConfig() {
        // Each call builds a new controller, and no instance is shared between callers.
        return new LottieAnimationController(new LottieDrawable());
    }

    @Override
    public CallbackChain loadAnimationFromRes(Context context, int resId) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The resource id is used twice: it is passed directly, and it is also passed through
        // LottieCompositionFactory.rawResCacheKey, whose result goes along with it.
        LottieTask<LottieComposition> lottieTask = LottieCompositionFactory.fromRawRes(context, resId);
        return new LottieTaskWrapperImpl(lottieTask);
    }

    @Override
    public CallbackChain loadAnimationFromStream(InputStream inputStream, String res) {
        Intrinsics.checkNotNullParameter(inputStream, "context");
        Intrinsics.checkNotNullParameter(res, "res");
        // The stream goes to both the loading Callable and the Runnable that closes it. The zip
        // variant follows the same pattern, so keep each stream with its own loader.
        LottieTask<LottieComposition> lottieTask = LottieCompositionFactory.fromJsonInputStream(inputStream, res);
        return new LottieTaskWrapperImpl(lottieTask);
    }

    @Override
    public CallbackChain loadAnimationFromPath(Context context, String res) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(res, "res");
        LottieTask<LottieComposition> lottieTask = LottieCompositionFactory.fromAsset(context, res);
        return new LottieTaskWrapperImpl(lottieTask);
    }

    @Override
    public CallbackChain loadAnimationFromAssets(Context context, String res) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(res, "res");
        LottieTask<LottieComposition> lottieTask = LottieCompositionFactory.fromAsset(context, res);
        return new LottieTaskWrapperImpl(lottieTask);
    }

    @Override
    public CallbackChain loadAnimationFromJson(String json, String res) {
        Intrinsics.checkNotNullParameter(json, "context");
        Intrinsics.checkNotNullParameter(res, "res");
        // Unlike the stream loaders, the JSON path passes null in the place of the closing Runnable.
        LottieTask<LottieComposition> lottieTask = LottieCompositionFactory.fromJsonString(json, res);
        return new LottieTaskWrapperImpl(lottieTask);
    }

    @Override
    public CallbackChain loadAnimationFromZipStream(ZipInputStream zipInputStream, String res) {
        Intrinsics.checkNotNullParameter(zipInputStream, "context");
        Intrinsics.checkNotNullParameter(res, "res");
        LottieTask<LottieComposition> lottieTask = LottieCompositionFactory.fromZipStream(zipInputStream, res);
        return new LottieTaskWrapperImpl(lottieTask);
    }

    @Override
    public BoundsProvider loadZipAnimation(ZipInputStream zipInputStream, String res) {
        Intrinsics.checkNotNullParameter(zipInputStream, "context");
        Intrinsics.checkNotNullParameter(res, "res");
        LottieResult<LottieComposition> result = LottieCompositionFactory.fromZipStreamSync(null, zipInputStream, res);
        Intrinsics.checkNotNullExpressionValue(result, "LottieCompositionFactory\u2026pStreamSync(context, res)");
        // A null getValue() gives a null BoundsProvider rather than an exception.
        LottieComposition composition = result.getValue();
        if (composition != null) {
            return new CompositionInfo(composition);
        }
        return null;
    }

    @Override
    public BoundsProvider loadLottieFromRes(Context context, int resId) {
        Intrinsics.checkNotNullParameter(context, "context");
        LottieResult<LottieComposition> result = LottieCompositionFactory.fromRawResSync(context, resId);
        Intrinsics.checkNotNullExpressionValue(result, "LottieCompositionFactory\u2026mRawResSync(context, res)");
        LottieComposition composition = result.getValue();
        if (composition != null) {
            return new CompositionInfo(composition);
        }
        return null;
    }

    @Override
    public BoundsProvider loadLottieFromStream(InputStream inputStream, String res) {
        Intrinsics.checkNotNullParameter(inputStream, "context");
        Intrinsics.checkNotNullParameter(res, "res");
        // Unlike the zip, raw-res and file variants, this result is not passed to Intrinsics.checkNotNullExpressionValue; the
        // same holds for the assets and JSON variants.
        LottieResult<LottieComposition> result = LottieCompositionFactory.fromJsonInputStreamSync(inputStream, res);
        LottieComposition composition = result.getValue();
        if (composition != null) {
            return new CompositionInfo(composition);
        }
        return null;
    }

    @Override
    public BoundsProvider loadLottieFromFile(Context context, String res) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(res, "res");
        LottieResult<LottieComposition> result = LottieCompositionFactory.fromAssetSync(context, res);
        Intrinsics.checkNotNullExpressionValue(result, "LottieCompositionFactory\u2026omAssetSync(context, res)");
        LottieComposition composition = result.getValue();
        if (composition != null) {
            return new CompositionInfo(composition);
        }
        return null;
    }

    @Override
    public BoundsProvider loadLottieFromAssets(Context context, String res) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(res, "res");
        LottieResult<LottieComposition> result = LottieCompositionFactory.fromAssetSync(context, res);
        LottieComposition composition = result.getValue();
        if (composition != null) {
            return new CompositionInfo(composition);
        }
        return null;
    }

    @Override
    public BoundsProvider loadLottieFromJson(String json, String res) {
        Intrinsics.checkNotNullParameter(json, "context");
        Intrinsics.checkNotNullParameter(res, "res");
        LottieResult<LottieComposition> result = LottieCompositionFactory.fromJsonStringSync(json, res);
        LottieComposition composition = result.getValue();
        if (composition != null) {
            return new CompositionInfo(composition);
        }
        return null;
    }
}
