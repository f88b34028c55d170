package com.alrafen.news;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;

import org.koin.core.context.GlobalContext;
import org.robolectric.internal.ClassTracker;
import org.robolectric.internal.ShadowProvider;

/**
 * Robolectric creates a new App for every test in one JVM, while a device has one App per process.
 * After each test this ends what App.onCreate started process-wide (the Koin container, MMKV's
 * stored values), so the next test's App.onCreate starts afresh. Registered in
 * META-INF/services/org.robolectric.internal.ShadowProvider; it provides no shadows.
 */
public class AppStateReset implements ShadowProvider {
    @Override
    public void reset(ClassTracker classTracker) {
        GlobalContext.INSTANCE.stopKoin();
        ShadowMMKV.reset();
        // The ad layer's process-wide flags: an ad on screen, a hot-launch splash asked for.
        unnamed.AdShowing.setAdShowing(false);
        unnamed.AppContext2.shouldShowAd = false;
        // The short-video SDK is set up once per process (MainActivity does it).
        org.robolectric.util.ReflectionHelpers.setField(com.bytedance.android.douyin_sdk.DouyinSdk.getInstance(), "mIsInitialized", false);
        org.robolectric.util.ReflectionHelpers.setField(com.alrafen.news.util.DouyinSdkHelper.Companion.getInstance(), "sdkInitialized", false);
        for (String f : new String[]{"materialLoaded", "materialLoadFailed", "ttAdLoaded", "initReported"}) org.robolectric.util.ReflectionHelpers.setField(com.bytedance.awemeopen.awemesdk.ee.AwemeOpenEESdkInitCenter.INSTANCE, f, false);
        // and its signed-in Douyin user (the token store itself is the app's preferences, new each test)
        com.bytedance.awemeopen.AoLoginHelper.cachedLoginInfo = null;
        // the gold balance the screens share: not yet read from the server
        unnamed.PointHolder.pointInfo = new com.alrafen.news.bean.PointInfoBean();
        // the Douyin sign-in's token store: opened by the SDK's start-up (an earlier test's, holding its token) until it runs again
        org.robolectric.util.ReflectionHelpers.setStaticField(com.bytedance.android.dy.saas.auth.account.TokenHelper.class, "secStorage", null);
        // the short-video SDK's services (set up with the SDK, one set per process) keep each video's like, collect and follow, and the screens listening
        if (com.bytedance.awemeopen.infra.base.context.AoContext.application != null) {
            com.bytedance.awemeopen.domain.digg.DiggDomain digg = ((com.bytedance.awemeopen.appserviceimpl.digg.DiggService) com.bytedance.awemeopen.appservice.AoServiceManager.get(com.bytedance.awemeopen.DiggService2.class)).getDomain();
            ((Map<?, ?>) org.robolectric.util.ReflectionHelpers.getField(digg, "diggStates")).clear();
            digg.getListeners().clear();
            com.bytedance.awemeopen.domain.collect.CollectDomain collect = ((com.bytedance.awemeopen.appserviceimpl.collect.CollectService) com.bytedance.awemeopen.appservice.AoServiceManager.get(com.bytedance.awemeopen.FeedPlayer.class)).getCollectDomain();
            collect.getCollectStates().clear();
            collect.getListeners().clear();
            Object follow = org.robolectric.util.ReflectionHelpers.getField(com.bytedance.awemeopen.appservice.AoServiceManager.get(com.bytedance.awemeopen.FeedActionService.class), "domain");
            ((Map<?, ?>) org.robolectric.util.ReflectionHelpers.getField(follow, "followStatus")).clear();
            ((Collection<?>) org.robolectric.util.ReflectionHelpers.getField(follow, "listeners")).clear();
        }
        // The interstitial spacing: the server's delay and the time of the last interstitial.
        com.ralterix.android.ad.core.AdCore.coldAdStartTimes = 0;
        org.robolectric.util.ReflectionHelpers.setStaticField(com.ralterix.android.ad.core.AdCore.class, "lastShownAt", 0L);
        // a self-served reward video handed to a page that never opened
        com.ralterix.android.ad.activity.LocalRewardActivity.pendingAd = null;
        // the business id the screens' label waits for: not yet given
        com.ralterix.android.ad.repository.localcache.AdConfigCache.INSTANCE.getBusinessIdFlow().setValue("");
        // androidx.startup runs its initializers once per process; ProcessLifecycleOwner starts with no activity and no observer.
        org.robolectric.util.ReflectionHelpers.setStaticField(androidx.startup.AppInitializer.class, "sInstance", null);
        Object owner = androidx.lifecycle.ProcessLifecycleOwner.get();
        for (String f : new String[]{"startedCounter", "resumedCounter"}) org.robolectric.util.ReflectionHelpers.setField(owner, f, 0);
        for (String f : new String[]{"pauseSent", "stopSent"}) org.robolectric.util.ReflectionHelpers.setField(owner, f, true);
        org.robolectric.util.ReflectionHelpers.setField(owner, "registry", new androidx.lifecycle.LifecycleRegistry((androidx.lifecycle.LifecycleOwner) owner));
        // The event bus: screens of earlier tests that were never destroyed stay subscribed otherwise.
        org.robolectric.util.ReflectionHelpers.setStaticField(org.greenrobot.eventbus.EventBus.class, "defaultInstance", null);
        // what its observers set: no foreground session timed, the teenage timer not in the background
        unnamed.JumpRouter.resumeTimeMillis = 0L;
        // the last tap let through by isFastClick: the test clock starts again, so a later time would read as a repeated tap
        org.robolectric.util.ReflectionHelpers.setStaticField(unnamed.ViewClick.class, "lastFastClickTime", 0L);
        org.robolectric.util.ReflectionHelpers.setField(com.alrafen.news.teenage.TeenageMode.INSTANCE.getManager(), "inBackground", false);
        // the screens that listened to teenage mode (Android destroys them with their process) and a lock screen asked for
        com.alrafen.news.teenage.TeenageMode.INSTANCE.getManager().listeners.clear();
        org.robolectric.util.ReflectionHelpers.setStaticField(com.alrafen.news.teenage.TeenageLockController.class, "launching", false);
        // RecyclerView's prefetcher (one per thread) keeps every list attached in earlier tests and prefetches for them too
        ((ThreadLocal<?>) org.robolectric.util.ReflectionHelpers.getStaticField(org.robolectric.util.ReflectionHelpers.loadClass(getClass().getClassLoader(), "androidx.recyclerview.widget.GapWorker"), "sGapWorker")).remove();
    }

    @Override
    public String[] getProvidedPackageNames() {
        return new String[0];
    }

    @Override
    public Collection<Map.Entry<String, String>> getShadows() {
        return Collections.emptyList();
    }
}
