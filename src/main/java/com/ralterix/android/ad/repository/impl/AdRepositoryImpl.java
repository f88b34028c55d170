/*
 * Routes every ad-related network call through AdNetwork, so each method only builds a request
 * block and hands it over. Each block gets the shared AdApi through access$getAdService, which
 * reads the lazily created adService on first use. Most methods are suspending calls that pass the
 * caller's Continuation to AdNetwork.request$default and return its result. The two ad-switch
 * methods instead return a Flow from AdNetwork.requestFlow$default. Some calls pass a second
 * lambda and others pass null.
 */
package com.ralterix.android.ad.repository.impl;

import com.ralterix.android.ad.network.AdNetwork;
import com.ralterix.android.ad.repository.ReportHelper$AdEventType;
import com.ralterix.android.ad.repository.ReportHelper$AdPositionType;

import kotlinx.coroutines.flow.Flow;

import unnamed.AdApi;
import unnamed.AdRepository;
import unnamed.Continuation;
import kotlin.Lazy;

/**
 * Unified invocation of the various ad APIs.
 */
public final class AdRepositoryImpl implements AdRepository {

    /**
     * Holds the AdApi lazily, so the service is first created when a request block asks for it,
     * not when the repository is built.
     */
    public final Lazy adService = kotlin.RANI2zTy.tDy(AdRepositoryImpl$adService$2.INSTANCE);

    // Accessor used by the request lambdas.
    public static final AdApi access$getAdService(AdRepositoryImpl impl) {
        // The Lazy is typed as Object, so the cast to AdApi is needed; the first call here creates
        // the service.
        return (AdApi) impl.adService.getValue();
    }

    /**
     * The mask 4 leaves the second argument as given, so the loadAdLoopConfig$3 lambda is used.
     * The 2 in its constructor is the lambda's arity.
     */
    @Override
    public Object loadAdLoopConfig(Continuation continuation) {
        return AdNetwork.request$default(new AdRepositoryImpl$loadAdLoopConfig$2(this, null), new AdRepositoryImpl$loadAdLoopConfig$3(2, null), continuation, 4);
    }

    /**
     * There is no Continuation here because requestFlow$default returns a Flow that runs the
     * request when it is collected.
     */
    @Override
    public Flow loadAdSwitchV4() {
        return AdNetwork.requestFlow$default(new AdRepositoryImpl$loadAdSwitchV4$1(this, null), new AdRepositoryImpl$loadAdSwitchV4$2(2, null));
    }

    /**
     * Mask 6 is mask 4 plus the bit 2, paired with the null second argument, so the callee's
     * default for that parameter applies instead.
     */
    @Override
    public Object loadRandomVideo(Continuation continuation) {
        return AdNetwork.request$default(new AdRepositoryImpl$loadRandomVideo$2(this, null), null, continuation, 6);
    }

    @Override
    public Object loadRandomInsert(Continuation continuation) {
        return AdNetwork.request$default(new AdRepositoryImpl$loadRandomInsert$2(this, null), null, continuation, 6);
    }

    @Override
    public Object loadRandomSplash(Continuation continuation) {
        return AdNetwork.request$default(new AdRepositoryImpl$loadRandomSplash$2(this, null), null, continuation, 6);
    }

    @Override
    public Object loadRandomFeed(Continuation continuation) {
        return AdNetwork.request$default(new AdRepositoryImpl$loadRandomFeed$2(this, null), null, continuation, 6);
    }

    /**
     * The codeOut value is captured into the request block, so each Flow returned here carries its
     * own code.
     */
    @Override
    public Flow loadAdSwitchV5(String codeOut) {
        return AdNetwork.requestFlow$default(new AdRepositoryImpl$loadAdSwitchV5$1(this, codeOut, null), new AdRepositoryImpl$loadAdSwitchV5$2(2, null));
    }

    /**
     * The block's constructor takes the values in a different order from this method's parameters:
     * event, str2, positionType, eventType, str, str3. Any change to either signature must keep
     * this mapping.
     */
    @Override
    public Object reportAdEvent(int event, ReportHelper$AdEventType eventType, ReportHelper$AdPositionType positionType, String str, String str2, String str3, Continuation continuation) {
        return AdNetwork.request$default(new AdRepositoryImpl$reportAdEvent$2(this, event, str2, positionType, eventType, str, str3, null), null, continuation, 6);
    }

    @Override
    public Object reportActive(Continuation continuation) {
        return AdNetwork.request$default(new AdRepositoryImpl$reportActive$2(this, null), new AdRepositoryImpl$reportActive$3(2, null), continuation, 4);
    }

    @Override
    public Object reportReactive(Continuation continuation) {
        return AdNetwork.request$default(new AdRepositoryImpl$reportReactive$2(this, null), new AdRepositoryImpl$reportReactive$3(2, null), continuation, 4);
    }

    /**
     * The count i, str and positionType are captured into the block in that order, and a result
     * lambda is passed with mask 4.
     */
    @Override
    public Object reportCpm(int i, ReportHelper$AdPositionType positionType, String str, Continuation continuation) {
        return AdNetwork.request$default(new AdRepositoryImpl$reportCpm$2(this, i, str, positionType, null), new AdRepositoryImpl$reportCpm$3(2, null), continuation, 4);
    }

    @Override
    public Object reportSysInfo(Continuation continuation) {
        return AdNetwork.request$default(new AdRepositoryImpl$reportSysInfo$2(this, null), new AdRepositoryImpl$reportSysInfo$3(2, null), continuation, 4);
    }

    @Override
    public Object reportAccessCpm(Continuation continuation) {
        return AdNetwork.request$default(new AdRepositoryImpl$reportAccessCpm$2(this, null), new AdRepositoryImpl$reportAccessCpm$3(2, null), continuation, 4);
    }

    @Override
    public Object updateBlackId(Continuation continuation) {
        return AdNetwork.request$default(new AdRepositoryImpl$updateBlackId$2(this, null), new AdRepositoryImpl$updateBlackId$3(2, null), continuation, 4);
    }

    /**
     * The string str is captured into the block for the launch request, and a result lambda is
     * passed with mask 4.
     */
    @Override
    public Object launchApp(String str, Continuation continuation) {
        return AdNetwork.request$default(new AdRepositoryImpl$launchApp$2(this, str, null), new AdRepositoryImpl$launchApp$3(2, null), continuation, 4);
    }
}
