/*
 * Entry point of the SDK as a lazily created singleton that wraps two internal SDK wrappers.
 * initialize must run first, once, on the main thread. It flags the SDK as ready, initializes the
 * AwemeOpen wrapper and starts a background fetch of init material. When that material arrives,
 * the remaining setup is posted back to the main thread: auth setup, the material handed to the
 * wrapper, and then live SDK init. Every other public method checks for the main thread, then
 * checks that initialize was called, and then delegates to the AwemeOpen wrapper.
 */
package com.bytedance.android.douyin_sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.android.douyin_sdk.internal.PPEHelper;
import com.bytedance.android.douyin_sdk.internal.awemeopen.AwemeOpenSdkWrapper;
import com.bytedance.android.douyin_sdk.internal.live.LiveSdkWrapper;
import com.bytedance.android.douyin_sdk.video.feed.FeedActivityConfig;
import com.bytedance.android.douyin_sdk.video.feed.FeedFragmentConfig;
import com.bytedance.android.douyin_sdk.video.feed.IFeedFragment;
import com.bytedance.android.dy.saas.auth.DouyinAuthManager;
import com.bytedance.android.dy.saas.paramsfetcher.material.ConfigParams;
import com.bytedance.android.dy.saas.paramsfetcher.material.ILiveMaterialGet;
import com.bytedance.android.dy.saas.paramsfetcher.material.LiveInitMaterialManager;

import java.io.File;

public class DouyinSdk {

    public static final String VERSION_NAME = "1.0.0";

    public static final int VERSION_CODE = 10000;

    private static final String MATERIAL_DOWNLOAD_DIR_PATH = "dysdk/materials";

    /**
     * Set once by initialize and never reset. It is the only gate checked by getDeviceId,
     * notifyTTAdLoadFinished and the feed methods.
     */
    private volatile boolean mIsInitialized;

    private final AwemeOpenSdkWrapper mAwemeOpenSdkWrapper;
    private final LiveSdkWrapper mLiveSdkWrapper;

    private void checkInitialized(String callerFuncName) {
        if (!mIsInitialized) {
            throw new IllegalStateException("You should call `DouyinSdk.initialize(...) before calling "
                    + callerFuncName
                    + ".`");
        }
    }

    /**
     * A thread without a looper has a null myLooper, so it fails this check the same way as any
     * other non-main thread.
     */
    private void checkMainThread(String callerFuncName) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("You should call `" + callerFuncName + "` on the main thread.");
        }
    }

    private void checkParamsNonNull(Object param, String paramName) {
        if (param == null) {
            throw new IllegalArgumentException(paramName + " must not be null.");
        }
    }

    /**
     * Runs on a new raw thread so file and network work stays off the main thread; the result
     * arrives through the ILiveMaterialGet callback.
     */
    private void fetchInitMaterial(final SdkInitConfig config) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The directory sits under the app-private files dir, for example
                // files/dysdk/materials, and is only created when it is missing.
                File materialDir = new File(config.application.getFilesDir(), MATERIAL_DOWNLOAD_DIR_PATH);
                if (!materialDir.exists()) {
                    materialDir.mkdirs();
                }

                LiveInitMaterialManager liveInitMaterialManager = new LiveInitMaterialManager();
                // The header map is null unless the PPE flag is set in preferences; see PPEHelper.
                liveInitMaterialManager.setPPEHeader(PPEHelper.INSTANCE.getPPEHeader(config.application));
                liveInitMaterialManager.run(config.appId, config.application, materialDir.getAbsolutePath(), new ILiveMaterialGet() {
                    @Override
                    public void onMaterialGet(final ConfigParams params) {
                        // A null result means loading failed. The failure is reported on whatever
                        // thread runs the callback, without posting.
                        if (params == null) {
                            mAwemeOpenSdkWrapper.onInitMaterialLoadFailed();
                        } else {
                            // The success path is posted to the main looper, so auth init,
                            // material delivery and live init all run on the main thread in this
                            // order.
                            new Handler(Looper.getMainLooper()).post(new Runnable() {
                                @Override
                                public void run() {
                                    // With no auth injection from the host app, the built-in auth
                                    // manager is set up with the client key from the fetched
                                    // material.
                                    if (config.authInjection == null) {
                                        DouyinAuthManager.INSTANCE.init(
                                                config.application, params.clientKey);
                                    }
                                    mAwemeOpenSdkWrapper.onInitMaterialLoaded(params);
                                    // Live init starts only after the wrapper has the material,
                                    // and its finish callback is what triggers onLivePluginLoaded.
                                    mLiveSdkWrapper.init(config, new LiveSdkWrapper.ILiveInitFinishCallback() {
                                        @Override
                                        public void onLiveInitFinished() {
                                            mAwemeOpenSdkWrapper.onLivePluginLoaded();
                                        }
                                    });
                                }
                            });
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * Holder's class initialization builds the instance on the first call, which the JVM makes
     * thread-safe without locking.
     */
    public static DouyinSdk getInstance() {
        return Holder.INSTANCE;
    }

    private DouyinSdk() {
        mAwemeOpenSdkWrapper = new AwemeOpenSdkWrapper();
        mLiveSdkWrapper = new LiveSdkWrapper();
    }

    public IFeedFragment createFeedFragment(FragmentActivity activity) {
        // A null config is replaced with a default FeedFragmentConfig by the two-argument
        // overload.
        return createFeedFragment(activity, null);
    }

    public String getDeviceId() {
        checkMainThread("DouyinSdk.getDeviceId(...)");
        checkInitialized("DouyinSdk.getDeviceId(...)");
        return mAwemeOpenSdkWrapper.getDeviceId();
    }

    public void initialize(SdkInitConfig config) {
        checkMainThread("DouyinSdk.initialize(...)");
        // A second call throws even if the first one's background fetch has not finished.
        if (mIsInitialized) {
            throw new IllegalStateException("`DouyinSdk.initialize(...)` should only be called once.");
        }
        checkParamsNonNull(config, "SdkInitConfig");
        // The flag is set before the async fetch completes, so methods called right after
        // initialize returns pass checkInitialized while material may still be loading.
        mIsInitialized = true;
        mAwemeOpenSdkWrapper.init(config);
        fetchInitMaterial(config);
    }

    public void notifyTTAdLoadFinished() {
        checkMainThread("DouyinSdk.notifyTTAdLoadFinished(...)");
        checkInitialized("DouyinSdk.notifyTTAdLoadFinished(...)");
        mAwemeOpenSdkWrapper.onTTAdLoadFinished();
    }

    public void openFeedActivity(Context context) {
        openFeedActivity(context, null);
    }

    public IFeedFragment createFeedFragment(FragmentActivity activity, FeedFragmentConfig config) {
        checkMainThread("DouyinSdk.createFeedFragment(...)");
        checkInitialized("DouyinSdk.createFeedFragment(...)");
        checkParamsNonNull(activity, "Activity");
        // A null config falls back to a builder default, so callers can skip configuration.
        if (config == null) {
            config = new FeedFragmentConfig.Builder().build();
        }
        return mAwemeOpenSdkWrapper.createFeedFragment(activity, config);
    }

    public void openFeedActivity(Context context, FeedActivityConfig config) {
        checkMainThread("DouyinSdk.openFeedActivity(...)");
        checkInitialized("DouyinSdk.openFeedActivity(...)");
        checkParamsNonNull(context, "Context");
        if (config == null) {
            config = new FeedActivityConfig.Builder().build();
        }
        mAwemeOpenSdkWrapper.openFeedActivity(context, config);
    }

    public static class Holder {
        private static final DouyinSdk INSTANCE = new DouyinSdk();

        private Holder() {

        }
    }
}
