package com.bytedance.awemeopen.awemesdk.ee.lottie;

import android.content.Context;

import com.airbnb.lottie.tDy;
import com.bytedance.awemeopen.AnimationController;
import com.bytedance.awemeopen.BoundsProvider;
import com.bytedance.awemeopen.CallbackChain;
import com.bytedance.awemeopen.CompositionInfo;
import com.bytedance.awemeopen.LottieAnimationController;
import com.bytedance.awemeopen.servicesapi.ui.AoAnimationService;

import java.io.InputStream;
import java.util.zip.ZipInputStream;

import unnamed.AcjtTc;
import unnamed.CnaA;
import unnamed.I5os;
import unnamed.QG;
import kotlin.jvm.internal.Intrinsics;
import unnamed.RKjye;
import unnamed.n1z8Y;
import unnamed.nc;
import unnamed.s4KNCfe7wb;

/**
 * The loadAnimation* methods return the task wrapped in LottieTaskWrapperImpl. The loadLottie*
 * methods read RANI2zTy from the result directly and return null when it is absent, so their
 * callers must check for null.
 */
public final class AoAnimationServiceImpl implements AoAnimationService {
    @Override
    public AnimationController getConfig() {
        // Each call builds a new controller, and no instance is shared between callers.
        return new LottieAnimationController(new tDy());
    }

    @Override
    public CallbackChain loadAnimationFromRes(Context context, int i) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The resource id is used twice: it is passed directly, and it is also passed through
        // AcjtTc.PvX, whose result goes along with it.
        RKjye lottieTask = AcjtTc.X3utnJzBtc(context, i, AcjtTc.PvX(i, context));
        LottieTaskWrapperImpl rtn = new LottieTaskWrapperImpl(lottieTask);
        return rtn;
    }

    @Override
    public CallbackChain loadAnimationFromStream(InputStream inputStream, String res) {
        Intrinsics.checkNotNullParameter(inputStream, "context");
        Intrinsics.checkNotNullParameter(res, "res");
        // The stream goes to both the nc loader and a CnaA built with 3. The zip variant follows
        // the same pattern with 4, so keep each constant with its own loader.
        RKjye lottieTask = AcjtTc.RANI2zTy(res, new nc(inputStream, res, 1), new CnaA(inputStream, 3));
        LottieTaskWrapperImpl rtn = new LottieTaskWrapperImpl(lottieTask);
        return rtn;
    }

    @Override
    public CallbackChain loadAnimationFromPath(Context context, String res) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(res, "res");
        RKjye lottieTask = AcjtTc.tDy(context, res);
        LottieTaskWrapperImpl rtn = new LottieTaskWrapperImpl(lottieTask);
        return rtn;
    }

    @Override
    public CallbackChain loadAnimationFromAssets(Context context, String res) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(res, "res");
        RKjye lottieTask = AcjtTc.tDy(context, res);
        LottieTaskWrapperImpl rtn = new LottieTaskWrapperImpl(lottieTask);
        return rtn;
    }

    @Override
    public CallbackChain loadAnimationFromJson(String json, String res) {
        Intrinsics.checkNotNullParameter(json, "context");
        Intrinsics.checkNotNullParameter(res, "res");
        // Unlike the stream loaders, the JSON path passes null in the place of a CnaA object.
        RKjye lottieTask = AcjtTc.RANI2zTy(res, new nc(json, res), null);
        LottieTaskWrapperImpl rtn = new LottieTaskWrapperImpl(lottieTask);
        return rtn;
    }

    @Override
    public CallbackChain loadAnimationFromZipStream(ZipInputStream zipInputStream, String res) {
        Intrinsics.checkNotNullParameter(zipInputStream, "context");
        Intrinsics.checkNotNullParameter(res, "res");
        RKjye lottieTask = AcjtTc.RANI2zTy(res, new I5os(zipInputStream, res), new CnaA(zipInputStream, 4));
        LottieTaskWrapperImpl rtn = new LottieTaskWrapperImpl(lottieTask);
        return rtn;
    }

    @Override
    public BoundsProvider loadLottieFromZipStream(ZipInputStream zipInputStream, String res) {
        Intrinsics.checkNotNullParameter(zipInputStream, "context");
        Intrinsics.checkNotNullParameter(res, "res");
        n1z8Y result = AcjtTc.MFA1Nj(null, zipInputStream, res);
        Intrinsics.checkNotNullExpressionValue(result, "LottieCompositionFactory\u2026pStreamSync(context, res)");
        // A null RANI2zTy gives a null BoundsProvider rather than an exception.
        s4KNCfe7wb composition = (s4KNCfe7wb) result.RANI2zTy;
        if (composition != null) {
            return new CompositionInfo(composition);
        }
        return null;
    }

    @Override
    public BoundsProvider loadLottieFromRes(Context context, int i) {
        Intrinsics.checkNotNullParameter(context, "context");
        n1z8Y result = AcjtTc.Px14inA(context, i, AcjtTc.PvX(i, context));
        Intrinsics.checkNotNullExpressionValue(result, "LottieCompositionFactory\u2026mRawResSync(context, res)");
        s4KNCfe7wb composition = (s4KNCfe7wb) result.RANI2zTy;
        if (composition != null) {
            return new CompositionInfo(composition);
        }
        return null;
    }

    @Override
    public BoundsProvider loadLottieFromStream(InputStream inputStream, String res) {
        Intrinsics.checkNotNullParameter(inputStream, "context");
        Intrinsics.checkNotNullParameter(res, "res");
        // Unlike the zip, raw-res and file variants, this result is not passed to QG.d67lm8z; the
        // same holds for the assets and JSON variants.
        n1z8Y result = AcjtTc.DbXmLKN(inputStream, res);
        s4KNCfe7wb composition = (s4KNCfe7wb) result.RANI2zTy;
        if (composition != null) {
            return new CompositionInfo(composition);
        }
        return null;
    }

    @Override
    public BoundsProvider loadLottieFromFile(Context context, String res) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(res, "res");
        n1z8Y result = AcjtTc.I5(context, res);
        Intrinsics.checkNotNullExpressionValue(result, "LottieCompositionFactory\u2026omAssetSync(context, res)");
        s4KNCfe7wb composition = (s4KNCfe7wb) result.RANI2zTy;
        if (composition != null) {
            return new CompositionInfo(composition);
        }
        return null;
    }

    @Override
    public BoundsProvider loadLottieFromAssets(Context context, String res) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(res, "res");
        n1z8Y result = AcjtTc.OClwxoWS(context, res);
        s4KNCfe7wb composition = (s4KNCfe7wb) result.RANI2zTy;
        if (composition != null) {
            return new CompositionInfo(composition);
        }
        return null;
    }

    @Override
    public BoundsProvider loadLottieFromJson(String json, String res) {
        Intrinsics.checkNotNullParameter(json, "context");
        Intrinsics.checkNotNullParameter(res, "res");
        n1z8Y result = AcjtTc.QIyHVVD9N(json, res);
        s4KNCfe7wb composition = (s4KNCfe7wb) result.RANI2zTy;
        if (composition != null) {
            return new CompositionInfo(composition);
        }
        return null;
    }
}
