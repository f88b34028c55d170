/*
 * Declares the analytics reporting contract: setters and queries for shared page context and
 * common parameters, followed by one report method per tracked event. Parameters are positional
 * (strings, flags, counters, durations), and many report methods take a trailing ParamsProvider
 * for extra fields. Login-related events come in two overloads, one taking raw strings and one
 * taking typed enums plus an Aweme. The interface also carries ConfigMarker and Recyclable,
 * redeclaring onRecycle.
 */
package com.bytedance.awemeopen.common.service.event;

import com.bytedance.awemeopen.ConfigMarker;
import com.bytedance.awemeopen.Recyclable;
import com.bytedance.awemeopen.bizmodels.feed.Aweme;
import com.bytedance.awemeopen.domain.login.constant.LoginClickPosition;
import com.bytedance.awemeopen.domain.login.constant.LoginPushType;
import com.bytedance.awemeopen.domain.login.constant.LoginTriggerSourceType;
import com.bytedance.awemeopen.infra.base.event.ParamsProvider;

import org.json.JSONObject;

/**
 * Implementations must supply every method below, including the onRecycle hook from Recyclable; no
 * default methods are declared here.
 */
public interface IEventReportService extends ConfigMarker, Recyclable {
    /**
     * Two overloads under one name accept the late-merged common parameters either as a
     * ParamsProvider or as a fixed JSONObject, while the getter below has only the ParamsProvider
     * form.
     */
    void setBusinessCommonParamsMergeLateProvider(ParamsProvider p0);

    void setBusinessCommonParamsMergeLateProvider(JSONObject p0);

    ParamsProvider getBusinessCommonParamsMergeLate();

    void setEnterFromSceneId(String p0);

    /**
     * The shorter overload takes only a page string; the longer one also takes the current Aweme
     * and a flag.
     */
    void setCurrentPageInfo(String p0);

    void setCurrentPageInfo(String p0, Aweme p1, boolean p2);

    /**
     * Takes the same parameter list as reportGoDetailPageStart (five strings, two flags and a
     * ParamsProvider) but returns a JSONObject rather than void.
     */
    JSONObject calculateHostCommonParams(String p0, String p1, String p2, String p3, String p4, boolean p5, boolean p6, ParamsProvider p7);

    /**
     * Page-state queries; the interface does not tie them to the setters above, so where their
     * answer comes from is up to the implementation.
     */
    boolean isAtFeedRecommendPage();

    boolean isAtPersonalPage();

    boolean isCurrentFirstVideo();

    /**
     * Login events come in pairs: a string-only form, and a typed form taking the login enums and
     * an Aweme.
     */
    void reportAwemeAuthClick(String p0, String p1, String p2, String p3, String p4, String p5, String p6);

    void reportAwemeAuthClick(LoginTriggerSourceType p0, LoginPushType p1, LoginClickPosition p2, String p3, Aweme p4);

    void reportAwemeAuthDialogShow(String p0, String p1, String p2, String p3, String p4);

    void reportAwemeAuthDialogShow(LoginTriggerSourceType p0, LoginPushType p1, String p2, Aweme p3);

    /**
     * The string form carries a boxed Integer that may be null, while the typed form replaces
     * several strings with two booleans.
     */
    void reportAwemeResultBack(String p0, String p1, String p2, String p3, String p4, Integer p5, String p6, String p7, String p8);

    void reportAwemeResultBack(LoginTriggerSourceType p0, LoginPushType p1, boolean p2, boolean p3, String p4, Aweme p5);

    void reportGoDetailPageStart(String p0, String p1, String p2, String p3, String p4, boolean p5, boolean p6, ParamsProvider p7);

    /**
     * The boxed Integer may be null, unlike the primitive long and boolean arguments.
     */
    void reportStayPageResult(String p0, String p1, String p2, String p3, String p4, boolean p5, long p6, long p7, boolean p8, Integer p9, ParamsProvider p10);

    void reportEnterPersonalDetail(String p0, String p1, String p2, String p3, String p4, String p5, String p6, boolean p7, String p8, ParamsProvider p9);

    void reportDislike(String p0, String p1, String p2, String p3, String p4, boolean p5, ParamsProvider p6);

    void reportReport(String p0, String p1, String p2, String p3, String p4, boolean p5, ParamsProvider p6);

    void reportVideoPlay(String p0, String p1, String p2, String p3, String p4, String p5, boolean p6, String p7, boolean p8, boolean p9, ParamsProvider p10);

    void reportVideoPlayFinish(String p0, String p1, String p2, String p3, String p4, boolean p5, ParamsProvider p6);

    /**
     * Nineteen positional parameters; the boxed Float and the three Integers can be null, while
     * the double, float, long, int and booleans cannot.
     */
    void reportVideoOver(String p0, String p1, String p2, String p3, String p4, String p5, boolean p6, String p7, double p8, float p9, long p10, Float p11, int p12, boolean p13, boolean p14, Integer p15, Integer p16, Integer p17, ParamsProvider p18);

    void reportPlayTime(String p0, String p1, String p2, long p3, String p4, String p5, String p6, boolean p7, boolean p8, ParamsProvider p9);

    void reportLike(String p0, String p1, String p2, String p3, String p4, String p5, boolean p6, ParamsProvider p7);

    void reportLikeCancel(String p0, String p1, String p2, String p3, String p4, boolean p5, ParamsProvider p6);

    void reportShareVideo(String p0, String p1, String p2, String p3, String p4, boolean p5, String p6, boolean p7, ParamsProvider p8);

    void reportFollow(String p0, String p1, String p2, String p3, String p4, boolean p5, String p6, ParamsProvider p7);

    void reportFollowCancel(String p0, String p1, String p2, String p3, String p4, boolean p5, String p6, ParamsProvider p7);

    void reportMultiPhotoSlide(String p0, String p1, String p2, String p3, String p4, String p5, String p6, boolean p7, boolean p8);

    /**
     * The collect and compilation events take only four strings and no ParamsProvider, so extra
     * fields have to travel inside those strings.
     */
    void reportCollect(String p0, String p1, String p2, String p3);

    void reportCancelCollect(String p0, String p1, String p2, String p3);

    void reportFavouriteCompilation(String p0, String p1, String p2, String p3);

    void reportCancelFavouriteCompilation(String p0, String p1, String p2, String p3);

    void reportCompilationSelectVideoClick(String p0, String p1, String p2, String p3);

    void reportCompilationBarClick(String p0, String p1, String p2, String p3);

    /**
     * The SDK-level events take no page context: an int code with a message, or nothing at all.
     */
    void reportSDKError(int p0, String p1);

    void reportSDKInitSuccess();

    void reportStartFetchFeedInterface(String p0, int p1, boolean p2, ParamsProvider p3);

    void reportLiveSDKRecLivePlay(String p0, String p1, String p2, String p3, String p4, String p5, String p6, String p7, String p8, String p9, ParamsProvider p10);

    void reportLiveSDKLiveShow(String p0, String p1, String p2, String p3, String p4, String p5, String p6, String p7, String p8, String p9, ParamsProvider p10);

    void reportLiveSDKLiveWindowDuration(String p0, String p1, String p2, String p3, String p4, String p5, String p6, String p7, String p8, long p9, ParamsProvider p10);

    void reportHomepageHotSlideUp(String p0, String p1, String p2, String p3, String p4, ParamsProvider p5);

    void reportHomepageHotSlideDown(String p0, String p1, String p2, String p3, String p4, ParamsProvider p5);

    /**
     * Takes a string and a ready-built JSONObject instead of positional fields.
     */
    void reportCsjEvent(String p0, JSONObject p1);

    void reportClickAvatar(String p0, String p1, String p2, String p3, String p4, boolean p5, ParamsProvider p6);

    void reportClickCommentButton(String p0, String p1, String p2, String p3, String p4, boolean p5, ParamsProvider p6);

    void reportClickShareButton(String p0, String p1, String p2, String p3, String p4, boolean p5, boolean p6, ParamsProvider p7);

    void reportClickTransLayer(String p0, String p1, String p2, String p3, String p4, boolean p5, ParamsProvider p6);

    void reportHistoryMaskShow(String p0, String p1, String p2, String p3, String p4, ParamsProvider p5);

    void reportHistoryMaskClick(String p0, String p1, String p2, String p3, String p4, ParamsProvider p5);

    void reportHistoryAnchorShow(String p0, String p1, String p2, String p3, String p4, ParamsProvider p5);

    void reportHistoryAnchorClick(String p0, String p1, String p2, String p3, String p4, ParamsProvider p5);

    void reportJumpToDouyin(String p0, String p1, String p2, String p3);

    /**
     * The product events share a prefix of four strings, an int, four strings, an int and three
     * strings; reportShowProduct adds two more strings and reportClickProduct adds three before
     * the ParamsProvider.
     */
    void reportProductEntranceShow(String p0, String p1, String p2, String p3, int p4, String p5, String p6, String p7, String p8, int p9, String p10, String p11, String p12, ParamsProvider p13);

    void reportProductEntranceClick(String p0, String p1, String p2, String p3, int p4, String p5, String p6, String p7, String p8, int p9, String p10, String p11, String p12, ParamsProvider p13);

    void reportShowProduct(String p0, String p1, String p2, String p3, int p4, String p5, String p6, String p7, String p8, int p9, String p10, String p11, String p12, String p13, String p14, ParamsProvider p15);

    void reportClickProduct(String p0, String p1, String p2, String p3, int p4, String p5, String p6, String p7, String p8, int p9, String p10, String p11, String p12, String p13, String p14, String p15, ParamsProvider p16);

    void reportAutoPlaySwitch(String p0, String p1, String p2, String p3, boolean p4, ParamsProvider p5);

    void reportStayPageLinkResult(String p0, String p1, String p2, String p3, String p4, boolean p5, long p6, int p7, String p8, int p9, ParamsProvider p10);

    void reportPreloadDataConsume(String p0, boolean p1, long p2, int p3, ParamsProvider p4);

    /**
     * Unlike reportPreloadDataConsume, this one starts with an int and a long rather than a
     * string.
     */
    void reportPreloadDataInterfaceResult(int p0, long p1, String p2, int p3, int p4, String p5, int p6, String p7, ParamsProvider p8);

    /**
     * Redeclared from Recyclable so the cleanup hook is listed alongside the event methods.
     */
    @Override
    void onRecycle();
}
