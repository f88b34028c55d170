/*
 * Turns user actions, playback, login, commerce, live-stream and SDK lifecycle callbacks into
 * named AoEvent objects, builds each one's parameters from the caller's arguments and reports it.
 * The class keeps page state: the current scene id, the current aweme, a first-video flag and the
 * entry scene id. setCurrentPageInfo and setEnterFromSceneId write that state, and many reports
 * read it for is_first or as a fallback when an argument is null. Most events built here pass
 * eventReporter.commonParams to build, and that provider reads currentAweme and enterFromSceneId
 * each time it is asked. Page state should therefore be set before the events it describes are
 * reported. Business-wide parameters are registered separately, as the event listener of the
 * AoEventService plugin.
 */
package com.bytedance.awemeopen;

import kotlin.jvm.internal.Reflection;
import com.bytedance.awemeopen.bizmodels.feed.Aweme;
import com.bytedance.awemeopen.bizmodels.feed.Video;
import com.bytedance.awemeopen.bizmodels.utils.AwemeVideoTypeForEventUtils$AwemeType;
import com.bytedance.awemeopen.common.service.event.IEventReportService;
import com.bytedance.awemeopen.domain.login.constant.LoginClickPosition;
import com.bytedance.awemeopen.domain.login.constant.LoginPushType;
import com.bytedance.awemeopen.domain.login.constant.LoginTriggerSourceType;
import com.bytedance.awemeopen.infra.base.event.ParamsProvider;
import com.bytedance.awemeopen.infra.base.log.AoLogger;
import com.bytedance.awemeopen.servicesapi.event.AoEventService;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class EventReportImpl implements IEventReportService {
    /**
     * Holds the commonParams provider installed in the constructor and performs the product and
     * play-history reports; every other event in this class is assembled here with
     * AoEvent.newBuilder and given that provider.
     */
    public final EventReporter eventReporter;
    /**
     * Starts true and is overwritten only by the three-argument setCurrentPageInfo. Reports that
     * take no isFirst argument copy it into is_first as 1 or 0 at the moment they run.
     */
    public boolean currentFirstVideo;
    /**
     * Null until setCurrentPageInfo supplies one. The common params provider reads it lazily. The
     * login and authorization reports use it as the source of author, group and impression ids
     * when no aweme is passed, or always in the string-argument variants.
     */
    public Aweme currentAweme;
    /**
     * Null until a setCurrentPageInfo call. While it is null, isAtFeedRecommendPage and
     * isAtPersonalPage return false, and the reports that fall back to it use an empty enter_from.
     */
    public String currentSceneId;
    /**
     * Starts as the empty string and is replaced through setEnterFromSceneId, which rejects null,
     * so the common params provider can put it without its own null branch.
     */
    public String enterFromSceneId;

    /**
     * Installs the shared common params provider before setting the initial page state. The
     * anonymous provider keeps a reference to this instance, so it sees later field changes rather
     * than the values at construction time.
     */
    public EventReportImpl() {
        Reflection.getOrCreateKotlinClass(EventReportImpl.class).getSimpleName();
        this.eventReporter = new EventReporter();
        // Adds attributes of the current aweme to every reported event.
        this.eventReporter.setCommonParams(new ParamsProvider() {
            @Override
            public final JSONObject getParams() {
                // The JSON is rebuilt on every call from whatever currentAweme and
                // enterFromSceneId hold at that moment. JSONObject.put can throw the checked
                // JSONException, which the catch below rethrows unchanged through sneakyThrow.
                try {
                    Aweme aweme = EventReportImpl.this.currentAweme;
                    JSONObject jSONObject = new JSONObject();
                    // With no current aweme nothing is added, not even inner_enterance_scene_id,
                    // so events built before setCurrentPageInfo supplies an aweme carry an empty
                    // common object.
                    if (aweme == null) {
                        return jSONObject;
                    }
                    EventReportImpl.this.getClass();
                    // Reads groupSource from the aweme's extra object directly; the value is put
                    // as it is, whatever its type.
                    jSONObject.put("group_source", aweme.getExtra().groupSource);
                    EventReportImpl.this.getClass();
                    // Sent as a boolean: true whenever the aweme has any mix info object, false
                    // when getMixInfo returns null.
                    jSONObject.put("inner_has_collection", aweme.getMixInfo() != null);
                    EventReportImpl.this.getClass();
                    AwemeVideoTypeForEventUtils$AwemeType awemeType;
                    // Image posts count as PICTURE only when they are not stories; an image story
                    // falls through to the video checks below and ends up LONG_VIDEO or
                    // SHORT_VIDEO.
                    if (aweme.getAwemeType() == Aweme.TYPE_IMAGES && !aweme.isStory()) {
                        awemeType = AwemeVideoTypeForEventUtils$AwemeType.PICTURE;
                    } else {
                        Video video = aweme.getVideo();
                        if (video != null) {
                            // Worked case: a proper play address 1920 wide and 1080 high gives
                            // LONG_VIDEO, while 1080 by 1080 or 1080 wide by 1920 high stay
                            // SHORT_VIDEO, because the height must be strictly smaller than the
                            // width.
                            ImageModel properPlayAddr = video.getProperPlayAddr();
                            // Landscape videos are reported as long videos.
                            if (properPlayAddr != null && properPlayAddr.getHeight() < properPlayAddr.getWidth()) {
                                awemeType = AwemeVideoTypeForEventUtils$AwemeType.LONG_VIDEO;
                            } else {
                                awemeType = AwemeVideoTypeForEventUtils$AwemeType.SHORT_VIDEO;
                            }
                        } else {
                            // An aweme without any video object is still classified, and defaults
                            // to SHORT_VIDEO, so video_type_inner is present whenever an aweme is.
                            awemeType = AwemeVideoTypeForEventUtils$AwemeType.SHORT_VIDEO;
                        }
                    }
                    // name() sends the enum constant's identifier, for example LONG_VIDEO, so
                    // renaming a constant changes the reported value.
                    jSONObject.put("video_type_inner", awemeType.name());
                    String sceneId = EventReportImpl.this.enterFromSceneId;
                    // enterFromSceneId is a public field, so this check is what stops a null
                    // assigned to it directly from reaching the JSON; the failure leaves through
                    // the catch below like any other throwable.
                    Intrinsics.checkNotNullParameter(sceneId, "enteranceSceneId");
                    jSONObject.put("inner_enterance_scene_id", sceneId);
                    return jSONObject;
                } catch (Throwable throwable) {
                    // sneakyThrow always throws, so this throw statement is never reached itself;
                    // it only lets the method end without a return value.
                    throw sneakyThrow(throwable);
                }
            }

            // Rethrows checked exceptions without declaring them.
            @SuppressWarnings("unchecked")
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                // Because T is erased, the cast cannot fail at run time, and the original
                // throwable, checked or unchecked, is thrown unchanged to the caller of getParams.
                throw (T) thrown;
            }
        });
        // A fresh instance assumes the first video and an empty entry scene until the setters say
        // otherwise.
        this.currentFirstVideo = true;
        this.enterFromSceneId = "";
    }

    /**
     * Builds a dry-run event with the given fields and the common params but never reports it.
     * Instead it hands the event's name and fully merged params to the AoEventService plugin's
     * transformEvent and returns that result. Booleans become 1 or 0: for example isFollowing true
     * and isFirst false give is_following 1 and is_first 0. Unlike most reports here, is_first is
     * the caller's argument, not currentFirstVideo.
     */
    @Override // com.bytedance.awemeopen.common.service.event.IEventReportService
    public final JSONObject calculateHostCommonParams(String enterFrom, String authorId, String groupId, String imprId, String logPb, boolean isFollowing, boolean isFirst, ParamsProvider provider) {
        Intrinsics.checkNotNullParameter(enterFrom, "enterFrom");
        Intrinsics.checkNotNullParameter(authorId, "authorId");
        Intrinsics.checkNotNullParameter(groupId, "groupId");
        Intrinsics.checkNotNullParameter(imprId, "imprId");
        Intrinsics.checkNotNullParameter(logPb, "logPb");
        EventReporter eventReporter = this.eventReporter;
        AoEvent event = AoEvent.newBuilder("event_dry_get_final_event").putParam("enter_from", enterFrom).putParam("author_id", authorId).putParam("group_id", groupId).putParam("impr_id", imprId).putParam("log_pd", logPb).putParam("is_following", Integer.valueOf(isFollowing ? 1 : 0)).putParam("is_first", Integer.valueOf(isFirst ? 1 : 0)).build(null, null, eventReporter.commonParams);
        // buildParams merges the event's own keys with the common params; the JSON returned to the
        // caller is whatever transformEvent makes of that merged object.
        return PluginManager.SingletonHolder.INSTANCE.getPlugin(AoEventService.class).transformEvent(event.name, event.buildParams());
    }

    /**
     * Reads back the business parameters registered through either
     * setBusinessCommonParamsMergeLateProvider overload, by taking the plugin's current event
     * listener and adapting it to a ParamsProvider.
     */
    @Override // com.bytedance.awemeopen.common.service.event.IEventReportService
    public final ParamsProvider getBusinessCommonParamsMergeLate() {
        this.eventReporter.getClass();
        Marker marker = PluginManager.SingletonHolder.INSTANCE.getPlugin(AoEventService.class).getEventListener();
        // The cast requires the registered listener to be a ParamsSnapshot; a listener of any
        // other type makes it throw ClassCastException.
        return new ParamsProviderAdapter((ParamsSnapshot) marker);
    }

    /**
     * Exact, case-sensitive match on the current scene id, whichever setCurrentPageInfo overload
     * set it; a null scene gives false rather than throwing.
     */
    @Override // com.bytedance.awemeopen.common.service.event.IEventReportService
    public final boolean isAtFeedRecommendPage() {
        String sceneId = this.currentSceneId;
        if (sceneId == null) {
            return false;
        }
        return sceneId.contentEquals("homepage_hot");
    }

    /**
     * Same rule as isAtFeedRecommendPage but for others_homepage; at most one of the two can be
     * true for a given scene id.
     */
    @Override // com.bytedance.awemeopen.common.service.event.IEventReportService
    public final boolean isAtPersonalPage() {
        String sceneId = this.currentSceneId;
        if (sceneId == null) {
            return false;
        }
        return sceneId.contentEquals("others_homepage");
    }

    /**
     * Mirrors currentFirstVideo, so it reads true until the three-argument setCurrentPageInfo
     * supplies a value.
     */
    @Override // com.bytedance.awemeopen.common.service.event.IEventReportService
    public final boolean isCurrentFirstVideo() {
        return this.currentFirstVideo;
    }

    @Override // com.bytedance.awemeopen.common.service.event.IEventReportService
    public final void onRecycle() {
        this.eventReporter.getClass();
    }

    /**
     * Takes is_first and enter_from from page state rather than from arguments; with no scene set
     * yet enter_from is the empty string. switch_type is the text on or off, not 1 or 0.
     */
    @Override // com.bytedance.awemeopen.common.service.event.IEventReportService
    public final void reportAutoPlaySwitch(String groupId, String imprId, String logPb, String switchPosition, boolean switchOn, ParamsProvider provider) {
        Intrinsics.checkNotNullParameter(groupId, "groupId");
        Intrinsics.checkNotNullParameter(imprId, "imprId");
        Intrinsics.checkNotNullParameter(logPb, "logPb");
        Intrinsics.checkNotNullParameter(switchPosition, "switchPosition");
        boolean isFirst = this.currentFirstVideo;
        String enterFrom = this.currentSceneId;
        if (enterFrom == null) {
            enterFrom = "";
        }
        EventReporter eventReporter = this.eventReporter;
        AoEvent.newBuilder("auto_play_switch").putParam("group_id", groupId).putParam("impr_id", imprId).putParam("log_pd", logPb).putParam("switch_position", switchPosition).putParam("switch_type", switchOn ? "on" : "off").putParam("is_first", Integer.valueOf(isFirst ? 1 : 0)).putParam("enter_from", enterFrom).build(provider, (ParamsProvider) null, eventReporter.commonParams).report();
    }

    /**
     * Resolves the aweme from the argument, falling back to currentAweme, and the scene from
     * sceneId, falling back to currentSceneId. Any null link in a chain yields the empty string,
     * so every key is present. For example, with aweme, currentAweme and sceneId all null,
     * enter_from, author_id, group_id and impr_id are all empty strings.
     */
    @Override // com.bytedance.awemeopen.common.service.event.IEventReportService
    public final void reportAwemeAuthClick(LoginTriggerSourceType triggerSource, LoginPushType pushType, LoginClickPosition clickPosition, String sceneId, Aweme aweme) {
        Intrinsics.checkNotNullParameter(triggerSource, "triggerSource");
        Intrinsics.checkNotNullParameter(pushType, "pushType");
        Intrinsics.checkNotNullParameter(clickPosition, "clickPosition");
        Aweme targetAweme = aweme;
        if (aweme == null) {
            targetAweme = this.currentAweme;
        }
        EventReporter eventReporter = this.eventReporter;
        String enterFrom = sceneId;
        if (sceneId == null) {
            enterFrom = this.currentSceneId;
        }
        // imprId starts empty and is replaced only when the aweme, its log pb and the impression
        // id are all non-null.
        String imprId = "";
        if (enterFrom == null) {
            enterFrom = "";
        }
        User author;
        String uid;
        // Short-circuit assignment chain: the uid is used only if the aweme, its author and the
        // author's uid are all non-null; otherwise author_id is empty.
        if (targetAweme == null || (author = targetAweme.getAuthor()) == null || (uid = author.getUid()) == null) {
            uid = "";
        }
        String aid;
        if (targetAweme == null || (aid = targetAweme.getAid()) == null) {
            aid = "";
        }
        // impr_id comes from the resolved aweme's log pb impression id, not from a caller
        // argument, so it tracks whichever aweme the fallback picked.
        if (targetAweme != null) {
            LogPb logPb = targetAweme.getLogPb();
            if (logPb != null) {
                String impressionId = logPb.getImpressionId();
                if (impressionId != null) {
                    imprId = impressionId;
                }
            }
        }
        // The reported values are the enums' upload values, not their names; the null checks below
        // throw if any enum returns a null upload value.
        String triggerSourceValue = triggerSource.getUploadValue();
        String pushTypeValue = pushType.getUploadValue();
        String clickPositionValue = clickPosition.getUploadValue();
        eventReporter.getClass();
        Intrinsics.checkNotNullParameter(triggerSourceValue, "triggerSource");
        Intrinsics.checkNotNullParameter(clickPositionValue, "clickPosition");
        Intrinsics.checkNotNullParameter(pushTypeValue, "pushType");
        AoEvent.newBuilder("aweme_auth_push_click").putParam("enter_from", enterFrom).putParam("author_id", uid).putParam("group_id", aid).putParam("impr_id", imprId).putParam("trigger_source", triggerSourceValue).putParam("click_position", clickPositionValue).putParam("push_type", pushTypeValue).build(null, null, eventReporter.commonParams).report();
    }

    /**
     * Same aweme and scene resolution as the enum-based reportAwemeAuthClick, without a click
     * position. A null aweme falls back to currentAweme and a null scene to currentSceneId, then
     * to the empty string.
     */
    @Override // com.bytedance.awemeopen.common.service.event.IEventReportService
    public final void reportAwemeAuthDialogShow(LoginTriggerSourceType triggerSource, LoginPushType pushType, String sceneId, Aweme aweme) {
        Intrinsics.checkNotNullParameter(triggerSource, "triggerSource");
        Intrinsics.checkNotNullParameter(pushType, "pushType");
        Aweme targetAweme = aweme;
        if (aweme == null) {
            targetAweme = this.currentAweme;
        }
        EventReporter eventReporter = this.eventReporter;
        String enterFrom = sceneId;
        if (sceneId == null) {
            enterFrom = this.currentSceneId;
        }
        String imprId = "";
        if (enterFrom == null) {
            enterFrom = "";
        }
        User author;
        String uid;
        if (targetAweme == null || (author = targetAweme.getAuthor()) == null || (uid = author.getUid()) == null) {
            uid = "";
        }
        String aid;
        if (targetAweme == null || (aid = targetAweme.getAid()) == null) {
            aid = "";
        }
        if (targetAweme != null) {
            LogPb logPb = targetAweme.getLogPb();
            if (logPb != null) {
                String impressionId = logPb.getImpressionId();
                if (impressionId != null) {
                    imprId = impressionId;
                }
            }
        }
        // Only the trigger source and push type are converted to upload values here, because this
        // event has no click_position key.
        String triggerSourceValue = triggerSource.getUploadValue();
        String pushTypeValue = pushType.getUploadValue();
        eventReporter.getClass();
        Intrinsics.checkNotNullParameter(triggerSourceValue, "triggerSource");
        Intrinsics.checkNotNullParameter(pushTypeValue, "pushType");
        AoEvent.newBuilder("aweme_auth_push_show").putParam("enter_from", enterFrom).putParam("author_id", uid).putParam("group_id", aid).putParam("impr_id", imprId).putParam("trigger_source", triggerSourceValue).putParam("push_type", pushTypeValue).build(null, null, eventReporter.commonParams).report();
    }

    /**
     * Same id resolution as the enum-based click and show reports. success becomes result success
     * or fail, and canceled becomes if_cancel as the strings 1 or 0, not integers.
     */
    @Override // com.bytedance.awemeopen.common.service.event.IEventReportService
    public final void reportAwemeResultBack(LoginTriggerSourceType triggerSource, LoginPushType pushType, boolean success, boolean canceled, String sceneId, Aweme aweme) {
        Intrinsics.checkNotNullParameter(triggerSource, "triggerSource");
        Intrinsics.checkNotNullParameter(pushType, "pushType");
        Aweme targetAweme = aweme;
        if (aweme == null) {
            targetAweme = this.currentAweme;
        }
        EventReporter eventReporter = this.eventReporter;
        String enterFrom = sceneId;
        if (sceneId == null) {
            enterFrom = this.currentSceneId;
        }
        String imprId = "";
        if (enterFrom == null) {
            enterFrom = "";
        }
        User author;
        String uid;
        if (targetAweme == null || (author = targetAweme.getAuthor()) == null || (uid = author.getUid()) == null) {
            uid = "";
        }
        String aid;
        if (targetAweme == null || (aid = targetAweme.getAid()) == null) {
            aid = "";
        }
        if (targetAweme != null) {
            LogPb logPb = targetAweme.getLogPb();
            if (logPb != null) {
                String impressionId = logPb.getImpressionId();
                if (impressionId != null) {
                    imprId = impressionId;
                }
            }
        }
        String triggerSourceValue = triggerSource.getUploadValue();
        String pushTypeValue = pushType.getUploadValue();
        String result = success ? "success" : "fail";
        String ifCancel = canceled ? "1" : "0";
        eventReporter.getClass();
        Intrinsics.checkNotNullParameter(triggerSourceValue, "triggerSource");
        Intrinsics.checkNotNullParameter(pushTypeValue, "pushType");
        AoEvent.newBuilder("aweme_auth_result_back").putParam("enter_from", enterFrom).putParam("author_id", uid).putParam("group_id", aid).putParam("impr_id", imprId).putParam("trigger_source", triggerSourceValue).putParam("result", result).putParam("push_type", pushTypeValue).putParam("if_cancel", ifCancel).build(null, null, eventReporter.commonParams).report();
    }

    /**
     * Uses the two-argument build with no per-call provider; only enter_from, author_id, group_id
     * and impr_id are sent, with no is_first, log_pd or is_following.
     */
    @Override // com.bytedance.awemeopen.common.service.event.IEventReportService
    public final void reportCancelCollect(String enterFrom, String authorId, String groupId, String imprId) {
        Intrinsics.checkNotNullParameter(enterFrom, "enterFrom");
        Intrinsics.checkNotNullParameter(authorId, "authorId");
        Intrinsics.checkNotNullParameter(groupId, "groupId");
        Intrinsics.checkNotNullParameter(imprId, "imprId");
        EventReporter eventReporter = this.eventReporter;
        AoEvent.newBuilder("cancel_favourite_video").putParam("enter_from", enterFrom).putParam("author_id", authorId).putParam("group_id", groupId).putParam("impr_id", imprId).build((ParamsProvider) null, eventReporter.commonParams).report();
    }

    /**
     * Keyed by compilation_id instead of impr_id. It shares its four keys with the favourite,
     * bar-click and select-video compilation events, which differ only in event name.
     */
    @Override // com.bytedance.awemeopen.common.service.event.IEventReportService
    public final void reportCancelFavouriteCompilation(String enterFrom, String authorId, String groupId, String compilationId) {
        Intrinsics.checkNotNullParameter(enterFrom, "enterFrom");
        Intrinsics.checkNotNullParameter(authorId, "authorId");
        Intrinsics.checkNotNullParameter(groupId, "groupId");
        Intrinsics.checkNotNullParameter(compilationId, "compilationId");
        EventReporter eventReporter = this.eventReporter;
        AoEvent.newBuilder("cancel_favourite_compilation").putParam("enter_from", enterFrom).putParam("author_id", authorId).putParam("group_id", groupId).putParam("compilation_id", compilationId).build((ParamsProvider) null, eventReporter.commonParams).report();
    }

    /**
     * is_first comes from currentFirstVideo at report time, so setCurrentPageInfo for the visible
     * aweme must run first for the flag to match it. The caller's provider is passed as the
     * per-call provider.
     */
    @Override // com.bytedance.awemeopen.common.service.event.IEventReportService
    public final void reportClickAvatar(String enterFrom, String authorId, String groupId, String imprId, String logPb, boolean isFollowing, ParamsProvider provider) {
        Intrinsics.checkNotNullParameter(enterFrom, "enterFrom");
        Intrinsics.checkNotNullParameter(authorId, "authorId");
        Intrinsics.checkNotNullParameter(groupId, "groupId");
        Intrinsics.checkNotNullParameter(imprId, "imprId");
        Intrinsics.checkNotNullParameter(logPb, "logPb");
        boolean isFirst = this.currentFirstVideo;
        EventReporter eventReporter = this.eventReporter;
        AoEvent.newBuilder("click_avatar").putParam("enter_from", enterFrom).putParam("author_id", authorId).putParam("group_id", groupId).putParam("impr_id", imprId).putParam("log_pd", logPb).putParam("is_following", Integer.valueOf(isFollowing ? 1 : 0)).putParam("is_first", Integer.valueOf(isFirst ? 1 : 0)).build(provider, (ParamsProvider) null, eventReporter.commonParams).report();
    }

    /**
     * Same keys and is_first source as click_avatar, reported under click_comment_button.
     */
    @Override // com.bytedance.awemeopen.common.service.event.IEventReportService
    public final void reportClickCommentButton(String enterFrom, String authorId, String groupId, String imprId, String logPb, boolean isFollowing, ParamsProvider provider) {
        Intrinsics.checkNotNullParameter(enterFrom, "enterFrom");
        Intrinsics.checkNotNullParameter(authorId, "authorId");
        Intrinsics.checkNotNullParameter(groupId, "groupId");
        Intrinsics.checkNotNullParameter(imprId, "imprId");
        Intrinsics.checkNotNullParameter(logPb, "logPb");
        boolean isFirst = this.currentFirstVideo;
        EventReporter eventReporter = this.eventReporter;
        AoEvent.newBuilder("click_comment_button").putParam("enter_from", enterFrom).putParam("author_id", authorId).putParam("group_id", groupId).putParam("impr_id", imprId).putParam("log_pd", logPb).putParam("is_following", Integer.valueOf(isFollowing ? 1 : 0)).putParam("is_first", Integer.valueOf(isFirst ? 1 : 0)).build(provider, (ParamsProvider) null, eventReporter.commonParams).report();
    }

    /**
     * Delegates to eventReporter.reportProductClickEvent. Null fills the position where
     * reportProductEntranceClick passes enterFrom, and sourcePage, clickArea, pageName and
     * newSourceType fill the four positions that call leaves null. is_first comes from page state.
     */
    @Override // com.bytedance.awemeopen.common.service.event.IEventReportService
    public final void reportClickProduct(String eventOriginFeature, String requestId, String authorId, String groupId, int productType, String productId, String logExtra, String cid, String commodityId, int commodityType, String ecomGroupType, String sourcePage, String ecomEntranceForm, String pageName, String newSourceType, String clickArea, ParamsProvider provider) {
        Intrinsics.checkNotNullParameter(eventOriginFeature, "eventOriginFeature");
        Intrinsics.checkNotNullParameter(requestId, "requestId");
        Intrinsics.checkNotNullParameter(authorId, "authorId");
        Intrinsics.checkNotNullParameter(groupId, "groupId");
        Intrinsics.checkNotNullParameter(productId, "productId");
        Intrinsics.checkNotNullParameter(logExtra, "logExtra");
        Intrinsics.checkNotNullParameter(cid, "cid");
        Intrinsics.checkNotNullParameter(commodityId, "commodityId");
        Intrinsics.checkNotNullParameter(ecomGroupType, "ecomGroupType");
        Intrinsics.checkNotNullParameter(sourcePage, "sourcePage");
        Intrinsics.checkNotNullParameter(ecomEntranceForm, "ecomEntranceForm");
        Intrinsics.checkNotNullParameter(pageName, "pageName");
        Intrinsics.checkNotNullParameter(newSourceType, "newSourceType");
        Intrinsics.checkNotNullParameter(clickArea, "clickArea");
        this.eventReporter.reportProductClickEvent("click_product", eventOriginFeature, requestId, authorId, groupId, productType, productId, logExtra, cid, commodityId, commodityType, ecomGroupType, null, ecomEntranceForm, sourcePage, clickArea, pageName, newSourceType, this.currentFirstVideo, provider);
    }

    /**
     * Unlike click_avatar and click_comment_button, is_first here is the caller's isFirst, not
     * currentFirstVideo.
     */
    @Override // com.bytedance.awemeopen.common.service.event.IEventReportService
    public final void reportClickShareButton(String enterFrom, String authorId, String groupId, String imprId, String logPb, boolean isFollowing, boolean isFirst, ParamsProvider provider) {
        Intrinsics.checkNotNullParameter(enterFrom, "enterFrom");
        Intrinsics.checkNotNullParameter(authorId, "authorId");
        Intrinsics.checkNotNullParameter(groupId, "groupId");
        Intrinsics.checkNotNullParameter(imprId, "imprId");
        Intrinsics.checkNotNullParameter(logPb, "logPb");
        EventReporter eventReporter = this.eventReporter;
        AoEvent.newBuilder("click_share").putParam("enter_from", enterFrom).putParam("author_id", authorId).putParam("group_id", groupId).putParam("impr_id", imprId).putParam("log_pd", logPb).putParam("is_following", Integer.valueOf(isFollowing ? 1 : 0)).putParam("is_first", Integer.valueOf(isFirst ? 1 : 0)).build(provider, (ParamsProvider) null, eventReporter.commonParams).report();
    }

    /**
     * Same keys and is_first source as click_avatar, reported under click_trans_layer.
     */
    @Override // com.bytedance.awemeopen.common.service.event.IEventReportService
    public final void reportClickTransLayer(String enterFrom, String authorId, String groupId, String imprId, String logPb, boolean isFollowing, ParamsProvider provider) {
        Intrinsics.checkNotNullParameter(enterFrom, "enterFrom");
        Intrinsics.checkNotNullParameter(authorId, "authorId");
        Intrinsics.checkNotNullParameter(groupId, "groupId");
        Intrinsics.checkNotNullParameter(imprId, "imprId");
        Intrinsics.checkNotNullParameter(logPb, "logPb");
        boolean isFirst = this.currentFirstVideo;
        EventReporter eventReporter = this.eventReporter;
        AoEvent.newBuilder("click_trans_layer").putParam("enter_from", enterFrom).putParam("author_id", authorId).putParam("group_id", groupId).putParam("impr_id", imprId).putParam("log_pd", logPb).putParam("is_following", Integer.valueOf(isFollowing ? 1 : 0)).putParam("is_first", Integer.valueOf(isFirst ? 1 : 0)).build(provider, (ParamsProvider) null, eventReporter.commonParams).report();
    }

    /**
     * Counterpart of reportCancelCollect with the same four keys, reported as favourite_video.
     */
    @Override // com.bytedance.awemeopen.common.service.event.IEventReportService
    public final void reportCollect(String enterFrom, String authorId, String groupId, String imprId) {
        Intrinsics.checkNotNullParameter(enterFrom, "enterFrom");
        Intrinsics.checkNotNullParameter(authorId, "authorId");
        Intrinsics.checkNotNullParameter(groupId, "groupId");
        Intrinsics.checkNotNullParameter(imprId, "imprId");
        EventReporter eventReporter = this.eventReporter;
        AoEvent.newBuilder("favourite_video").putParam("enter_from", enterFrom).putParam("author_id", authorId).putParam("group_id", groupId).putParam("impr_id", imprId).build((ParamsProvider) null, eventReporter.commonParams).report();
    }

    /**
     * Same compilation key set as reportFavouriteCompilation, reported as compilation_bar_click.
     */
    @Override // com.bytedance.awemeopen.common.service.event.IEventReportService
    public final void reportCompilationBarClick(String enterFrom, String authorId, String groupId, String compilationId) {
        Intrinsics.checkNotNullParameter(enterFrom, "enterFrom");
        Intrinsics.checkNotNullParameter(authorId, "authorId");
        Intrinsics.checkNotNullParameter(groupId, "groupId");
        Intrinsics.checkNotNullParameter(compilationId, "compilationId");
        EventReporter eventReporter = this.eventReporter;
        AoEvent.newBuilder("compilation_bar_click").putParam("enter_from", enterFrom).putParam("author_id", authorId).putParam("group_id", groupId).putParam("compilation_id", compilationId).build((ParamsProvider) null, eventReporter.commonParams).report();
    }

    /**
     * Same compilation key set as reportFavouriteCompilation, reported as
     * compilation_select_video_click.
     */
    @Override // com.bytedance.awemeopen.common.service.event.IEventReportService
    public final void reportCompilationSelectVideoClick(String enterFrom, String authorId, String groupId, String compilationId) {
        Intrinsics.checkNotNullParameter(enterFrom, "enterFrom");
        Intrinsics.checkNotNullParameter(authorId, "authorId");
        Intrinsics.checkNotNullParameter(groupId, "groupId");
        Intrinsics.checkNotNullParameter(compilationId, "compilationId");
        EventReporter eventReporter = this.eventReporter;
        AoEvent.newBuilder("compilation_select_video_click").putParam("enter_from", enterFrom).putParam("author_id", authorId).putParam("group_id", groupId).putParam("compilation_id", compilationId).build((ParamsProvider) null, eventReporter.commonParams).report();
    }

    /**
     * Sends an arbitrary named event. The builder's params object is created if missing so that
     * mergeParams has a target, then the caller's JSON is merged into it, and the common params
     * are attached at build.
     */
    @Override // com.bytedance.awemeopen.common.service.event.IEventReportService
    public final void reportCsjEvent(String eventName, JSONObject jSONObject) {
        Intrinsics.checkNotNullParameter(eventName, "eventName");
        EventReporter eventReporter = this.eventReporter;
        eventReporter.getClass();
        AoEvent.EventBuilder newBuilder = AoEvent.newBuilder(eventName);
        AoEvent.JsonParams jsonParams = newBuilder.params;
        // A builder freshly made by newBuilder may have no params object yet; without this step
        // the merge would receive a null target.
        if (jsonParams.params == null) {
            jsonParams.params = new JSONObject();
        }
        AoEvent.mergeParams(jsonParams.params, jSONObject);
        newBuilder.build((ParamsProvider) null, eventReporter.commonParams).report();
    }

    /**
     * Same keys and is_first source as click_avatar, reported under dislike.
     */
    @Override // com.bytedance.awemeopen.common.service.event.IEventReportService
    public final void reportDislike(String enterFrom, String authorId, String groupId, String imprId, String logPb, boolean isFollowing, ParamsProvider provider) {
        Intrinsics.checkNotNullParameter(enterFrom, "enterFrom");
        Intrinsics.checkNotNullParameter(authorId, "authorId");
        Intrinsics.checkNotNullParameter(groupId, "groupId");
        Intrinsics.checkNotNullParameter(imprId, "imprId");
        Intrinsics.checkNotNullParameter(logPb, "logPb");
        boolean isFirst = this.currentFirstVideo;
        EventReporter eventReporter = this.eventReporter;
        AoEvent.newBuilder("dislike").putParam("enter_from", enterFrom).putParam("author_id", authorId).putParam("group_id", groupId).putParam("impr_id", imprId).putParam("log_pd", logPb).putParam("is_following", Integer.valueOf(isFollowing ? 1 : 0)).putParam("is_first", Integer.valueOf(isFirst ? 1 : 0)).build(provider, (ParamsProvider) null, eventReporter.commonParams).report();
    }

    /**
     * Carries both author_id and to_user_id, plus enter_method and position, on top of the usual
     * interaction keys; is_first comes from page state.
     */
    @Override // com.bytedance.awemeopen.common.service.event.IEventReportService
    public final void reportEnterPersonalDetail(String enterFrom, String enterMethod, String authorId, String groupId, String toUserId, String imprId, String logPb, boolean isFollowing, String position, ParamsProvider provider) {
        Intrinsics.checkNotNullParameter(enterFrom, "enterFrom");
        Intrinsics.checkNotNullParameter(enterMethod, "enterMethod");
        Intrinsics.checkNotNullParameter(authorId, "authorId");
        Intrinsics.checkNotNullParameter(groupId, "groupId");
        Intrinsics.checkNotNullParameter(toUserId, "toUserId");
        Intrinsics.checkNotNullParameter(imprId, "imprId");
        Intrinsics.checkNotNullParameter(logPb, "logPb");
        Intrinsics.checkNotNullParameter(position, "position");
        boolean isFirst = this.currentFirstVideo;
        EventReporter eventReporter = this.eventReporter;
        AoEvent.newBuilder("enter_personal_detail").putParam("enter_from", enterFrom).putParam("enter_method", enterMethod).putParam("author_id", authorId).putParam("group_id", groupId).putParam("to_user_id", toUserId).putParam("impr_id", imprId).putParam("log_pd", logPb).putParam("is_following", Integer.valueOf(isFollowing ? 1 : 0)).putParam("position", position).putParam("is_first", Integer.valueOf(isFirst ? 1 : 0)).build(provider, (ParamsProvider) null, eventReporter.commonParams).report();
    }

    /**
     * Counterpart of reportCancelFavouriteCompilation with the same keys, reported as
     * favourite_compilation.
     */
    @Override // com.bytedance.awemeopen.common.service.event.IEventReportService
    public final void reportFavouriteCompilation(String enterFrom, String authorId, String groupId, String compilationId) {
        Intrinsics.checkNotNullParameter(enterFrom, "enterFrom");
        Intrinsics.checkNotNullParameter(authorId, "authorId");
        Intrinsics.checkNotNullParameter(groupId, "groupId");
        Intrinsics.checkNotNullParameter(compilationId, "compilationId");
        EventReporter eventReporter = this.eventReporter;
        AoEvent.newBuilder("favourite_compilation").putParam("enter_from", enterFrom).putParam("author_id", authorId).putParam("group_id", groupId).putParam("compilation_id", compilationId).build((ParamsProvider) null, eventReporter.commonParams).report();
    }

    /**
     * follow_type is passed through as given. is_following is the caller's flag as 1 or 0, and
     * is_first comes from currentFirstVideo.
     */
    @Override // com.bytedance.awemeopen.common.service.event.IEventReportService
    public final void reportFollow(String enterFrom, String authorId, String groupId, String imprId, String logPb, boolean isFollowing, String followType, ParamsProvider provider) {
        Intrinsics.checkNotNullParameter(enterFrom, "enterFrom");
        Intrinsics.checkNotNullParameter(authorId, "authorId");
        Intrinsics.checkNotNullParameter(groupId, "groupId");
        Intrinsics.checkNotNullParameter(imprId, "imprId");
        Intrinsics.checkNotNullParameter(logPb, "logPb");
        Intrinsics.checkNotNullParameter(followType, "followType");
        boolean isFirst = this.currentFirstVideo;
        EventReporter eventReporter = this.eventReporter;
        AoEvent.newBuilder("follow").putParam("enter_from", enterFrom).putParam("author_id", authorId).putParam("group_id", groupId).putParam("impr_id", imprId).putParam("log_pd", logPb).putParam("is_following", Integer.valueOf(isFollowing ? 1 : 0)).putParam("follow_type", followType).putParam("is_first", Integer.valueOf(isFirst ? 1 : 0)).build(provider, (ParamsProvider) null, eventReporter.commonParams).report();
    }

    /**
     * Same keys and sources as reportFollow, reported as follow_cancel.
     */
    @Override // com.bytedance.awemeopen.common.service.event.IEventReportService
    public final void reportFollowCancel(String enterFrom, String authorId, String groupId, String imprId, String logPb, boolean isFollowing, String followType, ParamsProvider provider) {
        Intrinsics.checkNotNullParameter(enterFrom, "enterFrom");
        Intrinsics.checkNotNullParameter(authorId, "authorId");
        Intrinsics.checkNotNullParameter(groupId, "groupId");
        Intrinsics.checkNotNullParameter(imprId, "imprId");
        Intrinsics.checkNotNullParameter(logPb, "logPb");
        Intrinsics.checkNotNullParameter(followType, "followType");
        boolean isFirst = this.currentFirstVideo;
        EventReporter eventReporter = this.eventReporter;
        AoEvent.newBuilder("follow_cancel").putParam("enter_from", enterFrom).putParam("author_id", authorId).putParam("group_id", groupId).putParam("impr_id", imprId).putParam("log_pd", logPb).putParam("is_following", Integer.valueOf(isFollowing ? 1 : 0)).putParam("follow_type", followType).putParam("is_first", Integer.valueOf(isFirst ? 1 : 0)).build(provider, (ParamsProvider) null, eventReporter.commonParams).report();
    }

    /**
     * Reported as go_detail; is_first is the caller's argument, so this report does not depend on
     * page state apart from the common params.
     */
    @Override // com.bytedance.awemeopen.common.service.event.IEventReportService
    public final void reportGoDetailPageStart(String enterFrom, String authorId, String groupId, String imprId, String logPb, boolean isFollowing, boolean isFirst, ParamsProvider provider) {
        Intrinsics.checkNotNullParameter(enterFrom, "enterFrom");
        Intrinsics.checkNotNullParameter(authorId, "authorId");
        Intrinsics.checkNotNullParameter(groupId, "groupId");
        Intrinsics.checkNotNullParameter(imprId, "imprId");
        Intrinsics.checkNotNullParameter(logPb, "logPb");
        EventReporter eventReporter = this.eventReporter;
        AoEvent.newBuilder("go_detail").putParam("enter_from", enterFrom).putParam("author_id", authorId).putParam("group_id", groupId).putParam("impr_id", imprId).putParam("log_pd", logPb).putParam("is_following", Integer.valueOf(isFollowing ? 1 : 0)).putParam("is_first", Integer.valueOf(isFirst ? 1 : 0)).build(provider, (ParamsProvider) null, eventReporter.commonParams).report();
    }

    /**
     * The four play-history reports differ only in the event name handed to
     * eventReporter.reportHistoryEvent; none of them reads page state here.
     */
    @Override // com.bytedance.awemeopen.common.service.event.IEventReportService
    public final void reportHistoryAnchorClick(String enterFrom, String enterMethod, String authorId, String groupId, String toUserId, ParamsProvider provider) {
        Intrinsics.checkNotNullParameter(enterFrom, "enterFrom");
        Intrinsics.checkNotNullParameter(enterMethod, "enterMethod");
        Intrinsics.checkNotNullParameter(authorId, "authorId");
        Intrinsics.checkNotNullParameter(groupId, "groupId");
        Intrinsics.checkNotNullParameter(toUserId, "toUserId");
        this.eventReporter.reportHistoryEvent("play_history_anchor_click", enterFrom, enterMethod, authorId, groupId, toUserId, provider);
    }

    @Override // com.bytedance.awemeopen.common.service.event.IEventReportService
    public final void reportHistoryAnchorShow(String enterFrom, String enterMethod, String authorId, String groupId, String toUserId, ParamsProvider provider) {
        Intrinsics.checkNotNullParameter(enterFrom, "enterFrom");
        Intrinsics.checkNotNullParameter(enterMethod, "enterMethod");
        Intrinsics.checkNotNullParameter(authorId, "authorId");
        Intrinsics.checkNotNullParameter(groupId, "groupId");
        Intrinsics.checkNotNullParameter(toUserId, "toUserId");
        this.eventReporter.reportHistoryEvent("play_history_anchor_show", enterFrom, enterMethod, authorId, groupId, toUserId, provider);
    }

    @Override // com.bytedance.awemeopen.common.service.event.IEventReportService
    public final void reportHistoryMaskClick(String enterFrom, String enterMethod, String authorId, String groupId, String toUserId, ParamsProvider provider) {
        Intrinsics.checkNotNullParameter(enterFrom, "enterFrom");
        Intrinsics.checkNotNullParameter(enterMethod, "enterMethod");
        Intrinsics.checkNotNullParameter(authorId, "authorId");
        Intrinsics.checkNotNullParameter(groupId, "groupId");
        Intrinsics.checkNotNullParameter(toUserId, "toUserId");
        this.eventReporter.reportHistoryEvent("play_history_mask_click", enterFrom, enterMethod, authorId, groupId, toUserId, provider);
    }

    @Override // com.bytedance.awemeopen.common.service.event.IEventReportService
    public final void reportHistoryMaskShow(String enterFrom, String enterMethod, String authorId, String groupId, String toUserId, ParamsProvider provider) {
        Intrinsics.checkNotNullParameter(enterFrom, "enterFrom");
        Intrinsics.checkNotNullParameter(enterMethod, "enterMethod");
        Intrinsics.checkNotNullParameter(authorId, "authorId");
        Intrinsics.checkNotNullParameter(groupId, "groupId");
        Intrinsics.checkNotNullParameter(toUserId, "toUserId");
        this.eventReporter.reportHistoryEvent("play_history_mask_show", enterFrom, enterMethod, authorId, groupId, toUserId, provider);
    }

    /**
     * Records a move from fromGroupId to toGroupId. Up and down are told apart only by the event
     * name; is_first comes from page state.
     */
    @Override // com.bytedance.awemeopen.common.service.event.IEventReportService
    public final void reportHomepageHotSlideDown(String enterFrom, String authorId, String fromGroupId, String toGroupId, String imprId, ParamsProvider provider) {
        Intrinsics.checkNotNullParameter(enterFrom, "enterFrom");
        Intrinsics.checkNotNullParameter(authorId, "authorId");
        Intrinsics.checkNotNullParameter(fromGroupId, "fromGroupId");
        Intrinsics.checkNotNullParameter(toGroupId, "toGroupId");
        Intrinsics.checkNotNullParameter(imprId, "imprId");
        boolean isFirst = this.currentFirstVideo;
        EventReporter eventReporter = this.eventReporter;
        AoEvent.newBuilder("homepage_hot_slide_down").putParam("enter_from", enterFrom).putParam("author_id", authorId).putParam("from_group_id", fromGroupId).putParam("to_group_id", toGroupId).putParam("impr_id", imprId).putParam("is_first", Integer.valueOf(isFirst ? 1 : 0)).build(provider, (ParamsProvider) null, eventReporter.commonParams).report();
    }

    /**
     * Same keys as reportHomepageHotSlideDown, reported as homepage_hot_slide_up.
     */
    @Override // com.bytedance.awemeopen.common.service.event.IEventReportService
    public final void reportHomepageHotSlideUp(String enterFrom, String authorId, String fromGroupId, String toGroupId, String imprId, ParamsProvider provider) {
        Intrinsics.checkNotNullParameter(enterFrom, "enterFrom");
        Intrinsics.checkNotNullParameter(authorId, "authorId");
        Intrinsics.checkNotNullParameter(fromGroupId, "fromGroupId");
        Intrinsics.checkNotNullParameter(toGroupId, "toGroupId");
        Intrinsics.checkNotNullParameter(imprId, "imprId");
        boolean isFirst = this.currentFirstVideo;
        EventReporter eventReporter = this.eventReporter;
        AoEvent.newBuilder("homepage_hot_slide_up").putParam("enter_from", enterFrom).putParam("author_id", authorId).putParam("from_group_id", fromGroupId).putParam("to_group_id", toGroupId).putParam("impr_id", imprId).putParam("is_first", Integer.valueOf(isFirst ? 1 : 0)).build(provider, (ParamsProvider) null, eventReporter.commonParams).report();
    }

    /**
     * Reported under the event name aosdk_callback, with launch_from alongside enter_from,
     * author_id and group_id, and no per-call provider.
     */
    @Override // com.bytedance.awemeopen.common.service.event.IEventReportService
    public final void reportJumpToDouyin(String enterFrom, String launch_from, String authorId, String groupId) {
        Intrinsics.checkNotNullParameter(enterFrom, "enterFrom");
        Intrinsics.checkNotNullParameter(launch_from, "launch_from");
        Intrinsics.checkNotNullParameter(authorId, "authorId");
        Intrinsics.checkNotNullParameter(groupId, "groupId");
        EventReporter eventReporter = this.eventReporter;
        AoEvent.newBuilder("aosdk_callback").putParam("enter_from", enterFrom).putParam("launch_from", launch_from).putParam("author_id", authorId).putParam("group_id", groupId).build((ParamsProvider) null, eventReporter.commonParams).report();
    }

    /**
     * Adds position to the click_avatar key set; is_first comes from currentFirstVideo.
     */
    @Override // com.bytedance.awemeopen.common.service.event.IEventReportService
    public final void reportLike(String enterFrom, String authorId, String groupId, String imprId, String logPb, String position, boolean isFollowing, ParamsProvider provider) {
        Intrinsics.checkNotNullParameter(enterFrom, "enterFrom");
        Intrinsics.checkNotNullParameter(authorId, "authorId");
        Intrinsics.checkNotNullParameter(groupId, "groupId");
        Intrinsics.checkNotNullParameter(imprId, "imprId");
        Intrinsics.checkNotNullParameter(logPb, "logPb");
        Intrinsics.checkNotNullParameter(position, "position");
        boolean isFirst = this.currentFirstVideo;
        EventReporter eventReporter = this.eventReporter;
        AoEvent.newBuilder("like").putParam("enter_from", enterFrom).putParam("author_id", authorId).putParam("group_id", groupId).putParam("impr_id", imprId).putParam("log_pd", logPb).putParam("is_following", Integer.valueOf(isFollowing ? 1 : 0)).putParam("position", position).putParam("is_first", Integer.valueOf(isFirst ? 1 : 0)).build(provider, (ParamsProvider) null, eventReporter.commonParams).report();
    }

    /**
     * Same keys and is_first source as click_avatar, reported as like_cancel.
     */
    @Override // com.bytedance.awemeopen.common.service.event.IEventReportService
    public final void reportLikeCancel(String enterFrom, String authorId, String groupId, String imprId, String logPb, boolean isFollowing, ParamsProvider provider) {
        Intrinsics.checkNotNullParameter(enterFrom, "enterFrom");
        Intrinsics.checkNotNullParameter(authorId, "authorId");
        Intrinsics.checkNotNullParameter(groupId, "groupId");
        Intrinsics.checkNotNullParameter(imprId, "imprId");
        Intrinsics.checkNotNullParameter(logPb, "logPb");
        boolean isFirst = this.currentFirstVideo;
        EventReporter eventReporter = this.eventReporter;
        AoEvent.newBuilder("like_cancel").putParam("enter_from", enterFrom).putParam("author_id", authorId).putParam("group_id", groupId).putParam("impr_id", imprId).putParam("log_pd", logPb).putParam("is_following", Integer.valueOf(isFollowing ? 1 : 0)).putParam("is_first", Integer.valueOf(isFirst ? 1 : 0)).build(provider, (ParamsProvider) null, eventReporter.commonParams).report();
    }

    /**
     * anchor_aid and xg_uid are optional: each is added only when it is non-empty and not the
     * string 0. For example, anchorAid "0" or "" omits the key while "12" sends it. Every other
     * argument is sent as given.
     */
    @Override // com.bytedance.awemeopen.common.service.event.IEventReportService
    public final void reportLiveSDKLiveShow(String enterFromMerge, String enterMethod, String actionType, String anchorId, String roomId, String fromRoomId, String requestId, String anchorAid, String xgUid, String videoSource, ParamsProvider provider) {
        Intrinsics.checkNotNullParameter(enterFromMerge, "enterFromMerge");
        Intrinsics.checkNotNullParameter(enterMethod, "enterMethod");
        Intrinsics.checkNotNullParameter(actionType, "actionType");
        Intrinsics.checkNotNullParameter(anchorId, "anchorId");
        Intrinsics.checkNotNullParameter(roomId, "roomId");
        Intrinsics.checkNotNullParameter(fromRoomId, "fromRoomId");
        Intrinsics.checkNotNullParameter(requestId, "requestId");
        Intrinsics.checkNotNullParameter(anchorAid, "anchorAid");
        Intrinsics.checkNotNullParameter(xgUid, "xgUid");
        Intrinsics.checkNotNullParameter(videoSource, "videoSource");
        EventReporter eventReporter = this.eventReporter;
        AoEvent.EventBuilder putParam = AoEvent.newBuilder("livesdk_live_show").putParam("enter_from_merge", enterFromMerge).putParam("enter_method", enterMethod).putParam("action_type", actionType).putParam("anchor_id", anchorId).putParam("room_id", roomId).putParam("from_room_id", fromRoomId).putParam("request_id", requestId);
        if (anchorAid.length() > 0 && !Intrinsics.areEqual(anchorAid, "0")) {
            putParam.putParam("anchor_aid", anchorAid);
        }
        if (xgUid.length() > 0 && !Intrinsics.areEqual(xgUid, "0")) {
            putParam.putParam("xg_uid", xgUid);
        }
        putParam.putParam("video_source", videoSource).build(provider, (ParamsProvider) null, eventReporter.commonParams).report();
    }

    /**
     * Same optional-key rule as reportLiveSDKLiveShow, but without from_room_id and with duration
     * appended as a long.
     */
    @Override // com.bytedance.awemeopen.common.service.event.IEventReportService
    public final void reportLiveSDKLiveWindowDuration(String enterFromMerge, String enterMethod, String actionType, String anchorId, String roomId, String requestId, String anchorAid, String xgUid, String videoSource, long duration, ParamsProvider provider) {
        Intrinsics.checkNotNullParameter(enterFromMerge, "enterFromMerge");
        Intrinsics.checkNotNullParameter(enterMethod, "enterMethod");
        Intrinsics.checkNotNullParameter(actionType, "actionType");
        Intrinsics.checkNotNullParameter(anchorId, "anchorId");
        Intrinsics.checkNotNullParameter(roomId, "roomId");
        Intrinsics.checkNotNullParameter(requestId, "requestId");
        Intrinsics.checkNotNullParameter(anchorAid, "anchorAid");
        Intrinsics.checkNotNullParameter(xgUid, "xgUid");
        Intrinsics.checkNotNullParameter(videoSource, "videoSource");
        EventReporter eventReporter = this.eventReporter;
        AoEvent.EventBuilder putParam = AoEvent.newBuilder("livesdk_live_window_duration").putParam("enter_from_merge", enterFromMerge).putParam("enter_method", enterMethod).putParam("action_type", actionType).putParam("anchor_id", anchorId).putParam("room_id", roomId).putParam("request_id", requestId);
        // length() != 0 is the same test as the length() > 0 used in the sibling live reports.
        if (anchorAid.length() != 0 && !Intrinsics.areEqual(anchorAid, "0")) {
            putParam.putParam("anchor_aid", anchorAid);
        }
        if (xgUid.length() != 0 && !Intrinsics.areEqual(xgUid, "0")) {
            putParam.putParam("xg_uid", xgUid);
        }
        putParam.putParam("video_source", videoSource).putParam("duration", Long.valueOf(duration)).build(provider, (ParamsProvider) null, eventReporter.commonParams).report();
    }

    /**
     * Same keys and optional anchor_aid and xg_uid rule as the live show event, reported as
     * livesdk_rec_live_play.
     */
    @Override // com.bytedance.awemeopen.common.service.event.IEventReportService
    public final void reportLiveSDKRecLivePlay(String enterFromMerge, String enterMethod, String actionType, String anchorId, String roomId, String fromRoomId, String requestId, String anchorAid, String xgUid, String videoSource, ParamsProvider provider) {
        Intrinsics.checkNotNullParameter(enterFromMerge, "enterFromMerge");
        Intrinsics.checkNotNullParameter(enterMethod, "enterMethod");
        Intrinsics.checkNotNullParameter(actionType, "actionType");
        Intrinsics.checkNotNullParameter(anchorId, "anchorId");
        Intrinsics.checkNotNullParameter(roomId, "roomId");
        Intrinsics.checkNotNullParameter(fromRoomId, "fromRoomId");
        Intrinsics.checkNotNullParameter(requestId, "requestId");
        Intrinsics.checkNotNullParameter(anchorAid, "anchorAid");
        Intrinsics.checkNotNullParameter(xgUid, "xgUid");
        Intrinsics.checkNotNullParameter(videoSource, "videoSource");
        EventReporter eventReporter = this.eventReporter;
        AoEvent.EventBuilder putParam = AoEvent.newBuilder("livesdk_rec_live_play").putParam("enter_from_merge", enterFromMerge).putParam("enter_method", enterMethod).putParam("action_type", actionType).putParam("anchor_id", anchorId).putParam("room_id", roomId).putParam("from_room_id", fromRoomId).putParam("request_id", requestId);
        if (anchorAid.length() > 0 && !Intrinsics.areEqual(anchorAid, "0")) {
            putParam.putParam("anchor_aid", anchorAid);
        }
        if (xgUid.length() > 0 && !Intrinsics.areEqual(xgUid, "0")) {
            putParam.putParam("xg_uid", xgUid);
        }
        putParam.putParam("video_source", videoSource).build(provider, (ParamsProvider) null, eventReporter.commonParams).report();
    }

    /**
     * Passes null for both providers, so only the common params join the event's own keys.
     * is_first is the caller's argument.
     */
    @Override // com.bytedance.awemeopen.common.service.event.IEventReportService
    public final void reportMultiPhotoSlide(String enterFrom, String authorId, String groupId, String enterMethod, String slideDirection, String imprId, String logPb, boolean isFollowing, boolean isFirst) {
        Intrinsics.checkNotNullParameter(enterFrom, "enterFrom");
        Intrinsics.checkNotNullParameter(authorId, "authorId");
        Intrinsics.checkNotNullParameter(groupId, "groupId");
        Intrinsics.checkNotNullParameter(enterMethod, "enterMethod");
        Intrinsics.checkNotNullParameter(slideDirection, "slideDirection");
        Intrinsics.checkNotNullParameter(imprId, "imprId");
        Intrinsics.checkNotNullParameter(logPb, "logPb");
        EventReporter eventReporter = this.eventReporter;
        AoEvent.newBuilder("multi_photo_slide").putParam("enter_from", enterFrom).putParam("author_id", authorId).putParam("group_id", groupId).putParam("enter_method", enterMethod).putParam("slide_direction", slideDirection).putParam("impr_id", imprId).putParam("log_pd", logPb).putParam("is_following", Integer.valueOf(isFollowing ? 1 : 0)).putParam("is_first", Integer.valueOf(isFirst ? 1 : 0)).build((ParamsProvider) null, (ParamsProvider) null, eventReporter.commonParams).report();
    }

    /**
     * duration is sent as a long. is_first comes from page state, while is_auto_draw is the
     * caller's flag as 1 or 0.
     */
    @Override // com.bytedance.awemeopen.common.service.event.IEventReportService
    public final void reportPlayTime(String enterFrom, String authorId, String groupId, long duration, String imprId, String fromGroupId, String logPb, boolean isFollowing, boolean isAutoDraw, ParamsProvider provider) {
        Intrinsics.checkNotNullParameter(enterFrom, "enterFrom");
        Intrinsics.checkNotNullParameter(authorId, "authorId");
        Intrinsics.checkNotNullParameter(groupId, "groupId");
        Intrinsics.checkNotNullParameter(imprId, "imprId");
        Intrinsics.checkNotNullParameter(fromGroupId, "fromGroupId");
        Intrinsics.checkNotNullParameter(logPb, "logPb");
        boolean isFirst = this.currentFirstVideo;
        EventReporter eventReporter = this.eventReporter;
        AoEvent.newBuilder("play_time").putParam("enter_from", enterFrom).putParam("author_id", authorId).putParam("group_id", groupId).putParam("duration", Long.valueOf(duration)).putParam("impr_id", imprId).putParam("from_group_id", fromGroupId).putParam("log_pd", logPb).putParam("is_following", Integer.valueOf(isFollowing ? 1 : 0)).putParam("is_first", Integer.valueOf(isFirst ? 1 : 0)).putParam("is_auto_draw", Integer.valueOf(isAutoDraw ? 1 : 0)).build(provider, (ParamsProvider) null, eventReporter.commonParams).report();
    }

    /**
     * Uses camelCase keys, unlike most events here: for example hitCache true becomes hitCache 1.
     * missReasonType and the fetch duration are sent as given.
     */
    @Override // com.bytedance.awemeopen.common.service.event.IEventReportService
    public final void reportPreloadDataConsume(String enterAid, boolean hitCache, long fetchDuration, int missReasonType, ParamsProvider provider) {
        Intrinsics.checkNotNullParameter(enterAid, "enterAid");
        EventReporter eventReporter = this.eventReporter;
        AoEvent.newBuilder("ao_preload_data_consume").putParam("enterAid", enterAid).putParam("hitCache", Integer.valueOf(hitCache ? 1 : 0)).putParam("enterAidFetchDuration", Long.valueOf(fetchDuration)).putParam("missReasonType", Integer.valueOf(missReasonType)).build(provider, (ParamsProvider) null, eventReporter.commonParams).report();
    }

    /**
     * successAids and failAids are sent as single strings exactly as the caller formatted them.
     * The counts are sent as given, with no check that successCount plus failCount equals
     * totalCount.
     */
    @Override // com.bytedance.awemeopen.common.service.event.IEventReportService
    public final void reportPreloadDataInterfaceResult(int totalCount, long duration, String logId, int errorCode, int successCount, String successAids, int failCount, String failAids, ParamsProvider provider) {
        Intrinsics.checkNotNullParameter(logId, "logId");
        Intrinsics.checkNotNullParameter(successAids, "successAids");
        Intrinsics.checkNotNullParameter(failAids, "failAids");
        EventReporter eventReporter = this.eventReporter;
        eventReporter.getClass();
        AoEvent.newBuilder("ao_preload_data_interface_result").putParam("totalCount", Integer.valueOf(totalCount)).putParam("duration", Long.valueOf(duration)).putParam("log_id", logId).putParam("error_code", Integer.valueOf(errorCode)).putParam("successCount", Integer.valueOf(successCount)).putParam("successAids", successAids).putParam("failCount", Integer.valueOf(failCount)).putParam("failAids", failAids).build(provider, (ParamsProvider) null, eventReporter.commonParams).report();
    }

    /**
     * Passes enterFrom and ecomEntranceForm and leaves the four trailing page fields null; the
     * event name product_entrance_click separates it from click_product in the shared reporter
     * method.
     */
    @Override // com.bytedance.awemeopen.common.service.event.IEventReportService
    public final void reportProductEntranceClick(String eventOriginFeature, String requestId, String authorId, String groupId, int productType, String productId, String logExtra, String cid, String commodityId, int commodityType, String ecomGroupType, String enterFrom, String ecomEntranceForm, ParamsProvider provider) {
        Intrinsics.checkNotNullParameter(eventOriginFeature, "eventOriginFeature");
        Intrinsics.checkNotNullParameter(requestId, "requestId");
        Intrinsics.checkNotNullParameter(authorId, "authorId");
        Intrinsics.checkNotNullParameter(groupId, "groupId");
        Intrinsics.checkNotNullParameter(productId, "productId");
        Intrinsics.checkNotNullParameter(logExtra, "logExtra");
        Intrinsics.checkNotNullParameter(cid, "cid");
        Intrinsics.checkNotNullParameter(commodityId, "commodityId");
        Intrinsics.checkNotNullParameter(ecomGroupType, "ecomGroupType");
        Intrinsics.checkNotNullParameter(enterFrom, "enterFrom");
        Intrinsics.checkNotNullParameter(ecomEntranceForm, "ecomEntranceForm");
        this.eventReporter.reportProductClickEvent("product_entrance_click", eventOriginFeature, requestId, authorId, groupId, productType, productId, logExtra, cid, commodityId, commodityType, ecomGroupType, enterFrom, ecomEntranceForm, null, null, null, null, this.currentFirstVideo, provider);
    }

    /**
     * Calls reportProductShowEvent with three trailing nulls where reportShowProduct passes
     * pageName, newSourceType and sourcePage; is_first comes from page state.
     */
    @Override // com.bytedance.awemeopen.common.service.event.IEventReportService
    public final void reportProductEntranceShow(String eventOriginFeature, String requestId, String authorId, String groupId, int productType, String productId, String logExtra, String cid, String commodityId, int commodityType, String ecomGroupType, String enterFrom, String ecomEntranceForm, ParamsProvider provider) {
        Intrinsics.checkNotNullParameter(eventOriginFeature, "eventOriginFeature");
        Intrinsics.checkNotNullParameter(requestId, "requestId");
        Intrinsics.checkNotNullParameter(authorId, "authorId");
        Intrinsics.checkNotNullParameter(groupId, "groupId");
        Intrinsics.checkNotNullParameter(productId, "productId");
        Intrinsics.checkNotNullParameter(logExtra, "logExtra");
        Intrinsics.checkNotNullParameter(cid, "cid");
        Intrinsics.checkNotNullParameter(commodityId, "commodityId");
        Intrinsics.checkNotNullParameter(ecomGroupType, "ecomGroupType");
        Intrinsics.checkNotNullParameter(enterFrom, "enterFrom");
        Intrinsics.checkNotNullParameter(ecomEntranceForm, "ecomEntranceForm");
        this.eventReporter.reportProductShowEvent("product_entrance_show", eventOriginFeature, requestId, authorId, groupId, productType, productId, logExtra, cid, commodityId, commodityType, ecomGroupType, enterFrom, ecomEntranceForm, null, null, null, this.currentFirstVideo, provider);
    }

    /**
     * Same keys and is_first source as click_avatar, reported under the event name report.
     */
    @Override // com.bytedance.awemeopen.common.service.event.IEventReportService
    public final void reportReport(String enterFrom, String authorId, String groupId, String imprId, String logPb, boolean isFollowing, ParamsProvider provider) {
        Intrinsics.checkNotNullParameter(enterFrom, "enterFrom");
        Intrinsics.checkNotNullParameter(authorId, "authorId");
        Intrinsics.checkNotNullParameter(groupId, "groupId");
        Intrinsics.checkNotNullParameter(imprId, "imprId");
        Intrinsics.checkNotNullParameter(logPb, "logPb");
        boolean isFirst = this.currentFirstVideo;
        EventReporter eventReporter = this.eventReporter;
        AoEvent.newBuilder("report").putParam("enter_from", enterFrom).putParam("author_id", authorId).putParam("group_id", groupId).putParam("impr_id", imprId).putParam("log_pd", logPb).putParam("is_following", Integer.valueOf(isFollowing ? 1 : 0)).putParam("is_first", Integer.valueOf(isFirst ? 1 : 0)).build(provider, (ParamsProvider) null, eventReporter.commonParams).report();
    }

    /**
     * The one event built in this class without eventReporter.commonParams, so the current-aweme
     * provider from the constructor is not passed to build.
     */
    @Override // com.bytedance.awemeopen.common.service.event.IEventReportService
    public final void reportSDKError(int errorCode, String errorMsg) {
        Intrinsics.checkNotNullParameter(errorMsg, "errorMsg");
        this.eventReporter.getClass();
        AoEvent.newBuilder("sdk_initialize_fail").putParam("initialize_error_code", Integer.valueOf(errorCode)).putParam("initialize_error_message", errorMsg).build(null, null).report();
    }

    /**
     * Carries only the common params; before setCurrentPageInfo supplies an aweme, those are an
     * empty object.
     */
    @Override // com.bytedance.awemeopen.common.service.event.IEventReportService
    public final void reportSDKInitSuccess() {
        EventReporter eventReporter = this.eventReporter;
        eventReporter.getClass();
        AoEvent.newBuilder("sdk_initialized").build((ParamsProvider) null, eventReporter.commonParams).report();
    }

    /**
     * share_platform is sent as given, and is_first is the caller's argument rather than
     * currentFirstVideo.
     */
    @Override // com.bytedance.awemeopen.common.service.event.IEventReportService
    public final void reportShareVideo(String enterFrom, String authorId, String groupId, String imprId, String logPb, boolean isFollowing, String sharePlatform, boolean isFirst, ParamsProvider provider) {
        Intrinsics.checkNotNullParameter(enterFrom, "enterFrom");
        Intrinsics.checkNotNullParameter(authorId, "authorId");
        Intrinsics.checkNotNullParameter(groupId, "groupId");
        Intrinsics.checkNotNullParameter(imprId, "imprId");
        Intrinsics.checkNotNullParameter(logPb, "logPb");
        Intrinsics.checkNotNullParameter(sharePlatform, "sharePlatform");
        EventReporter eventReporter = this.eventReporter;
        AoEvent.newBuilder("share_video").putParam("enter_from", enterFrom).putParam("author_id", authorId).putParam("group_id", groupId).putParam("impr_id", imprId).putParam("log_pd", logPb).putParam("share_platform", sharePlatform).putParam("is_following", Integer.valueOf(isFollowing ? 1 : 0)).putParam("is_first", Integer.valueOf(isFirst ? 1 : 0)).build(provider, (ParamsProvider) null, eventReporter.commonParams).report();
    }

    /**
     * Here pageName, newSourceType and sourcePage follow ecomEntranceForm in that order, which is
     * not the order reportClickProduct uses. Each call must match its own reporter method's
     * parameter list.
     */
    @Override // com.bytedance.awemeopen.common.service.event.IEventReportService
    public final void reportShowProduct(String eventOriginFeature, String requestId, String authorId, String groupId, int productType, String productId, String logExtra, String cid, String commodityId, int commodityType, String ecomGroupType, String sourcePage, String ecomEntranceForm, String pageName, String newSourceType, ParamsProvider provider) {
        Intrinsics.checkNotNullParameter(eventOriginFeature, "eventOriginFeature");
        Intrinsics.checkNotNullParameter(requestId, "requestId");
        Intrinsics.checkNotNullParameter(authorId, "authorId");
        Intrinsics.checkNotNullParameter(groupId, "groupId");
        Intrinsics.checkNotNullParameter(productId, "productId");
        Intrinsics.checkNotNullParameter(logExtra, "logExtra");
        Intrinsics.checkNotNullParameter(cid, "cid");
        Intrinsics.checkNotNullParameter(commodityId, "commodityId");
        Intrinsics.checkNotNullParameter(ecomGroupType, "ecomGroupType");
        Intrinsics.checkNotNullParameter(sourcePage, "sourcePage");
        Intrinsics.checkNotNullParameter(ecomEntranceForm, "ecomEntranceForm");
        Intrinsics.checkNotNullParameter(pageName, "pageName");
        Intrinsics.checkNotNullParameter(newSourceType, "newSourceType");
        this.eventReporter.reportProductShowEvent("show_product", eventOriginFeature, requestId, authorId, groupId, productType, productId, logExtra, cid, commodityId, commodityType, ecomGroupType, null, ecomEntranceForm, pageName, newSourceType, sourcePage, this.currentFirstVideo, provider);
    }

    /**
     * support_live is sent as 1 or 0 and count as given; no page state is read apart from the
     * common params.
     */
    @Override // com.bytedance.awemeopen.common.service.event.IEventReportService
    public final void reportStartFetchFeedInterface(String enterFrom, int count, boolean supportLive, ParamsProvider provider) {
        Intrinsics.checkNotNullParameter(enterFrom, "enterFrom");
        EventReporter eventReporter = this.eventReporter;
        AoEvent.newBuilder("start_fetch_feed_interface").putParam("enter_from", enterFrom).putParam("count", Integer.valueOf(count)).putParam("support_live", Integer.valueOf(supportLive ? 1 : 0)).build(provider, (ParamsProvider) null, eventReporter.commonParams).report();
    }

    /**
     * Reports a chain of linked views: total stay time, link and auto-link counts, and the first
     * group id under group_id_first. is_first comes from page state.
     */
    @Override // com.bytedance.awemeopen.common.service.event.IEventReportService
    public final void reportStayPageLinkResult(String enterFrom, String authorId, String groupId, String imprId, String logPb, boolean isFollowing, long stayTimeAll, int linkCount, String groupIdFIrst, int autoLinkCount, ParamsProvider provider) {
        Intrinsics.checkNotNullParameter(enterFrom, "enterFrom");
        Intrinsics.checkNotNullParameter(authorId, "authorId");
        Intrinsics.checkNotNullParameter(groupId, "groupId");
        Intrinsics.checkNotNullParameter(imprId, "imprId");
        Intrinsics.checkNotNullParameter(logPb, "logPb");
        Intrinsics.checkNotNullParameter(groupIdFIrst, "groupIdFIrst");
        boolean isFirst = this.currentFirstVideo;
        EventReporter eventReporter = this.eventReporter;
        AoEvent.newBuilder("stay_page_link").putParam("enter_from", enterFrom).putParam("author_id", authorId).putParam("group_id", groupId).putParam("impr_id", imprId).putParam("log_pd", logPb).putParam("is_following", Integer.valueOf(isFollowing ? 1 : 0)).putParam("stay_time_all", Long.valueOf(stayTimeAll)).putParam("link_cnt", Integer.valueOf(linkCount)).putParam("group_id_first", groupIdFIrst).putParam("is_first", Integer.valueOf(isFirst ? 1 : 0)).putParam("auto_link_cnt", Integer.valueOf(autoLinkCount)).build(provider, (ParamsProvider) null, eventReporter.commonParams).report();
    }

    /**
     * is_first is the caller's argument. groupSource is a nullable Integer passed straight to
     * putParam, next to the group_source that the common params may also carry.
     */
    @Override // com.bytedance.awemeopen.common.service.event.IEventReportService
    public final void reportStayPageResult(String enterFrom, String authorId, String groupId, String imprId, String logPb, boolean isFollowing, long stayTime, long stayCommentTime, boolean isFirst, Integer groupSource, ParamsProvider provider) {
        Intrinsics.checkNotNullParameter(enterFrom, "enterFrom");
        Intrinsics.checkNotNullParameter(authorId, "authorId");
        Intrinsics.checkNotNullParameter(groupId, "groupId");
        Intrinsics.checkNotNullParameter(imprId, "imprId");
        Intrinsics.checkNotNullParameter(logPb, "logPb");
        EventReporter eventReporter = this.eventReporter;
        AoEvent.newBuilder("stay_page").putParam("enter_from", enterFrom).putParam("author_id", authorId).putParam("group_id", groupId).putParam("impr_id", imprId).putParam("log_pd", logPb).putParam("is_following", Integer.valueOf(isFollowing ? 1 : 0)).putParam("is_first", Integer.valueOf(isFirst ? 1 : 0)).putParam("stay_time", Long.valueOf(stayTime)).putParam("stay_comment_time", Long.valueOf(stayCommentTime)).putParam("group_source", groupSource).build(provider, (ParamsProvider) null, eventReporter.commonParams).report();
    }

    /**
     * Sends the playback summary: percent as a double, max_percnt as a float, and the nullable
     * playCount, playPicCount, picCount and groupSource objects as given. is_first is the caller's
     * argument.
     */
    @Override // com.bytedance.awemeopen.common.service.event.IEventReportService
    public final void reportVideoOver(String enterFrom, String authorId, String groupId, String imprId, String fromGroupId, String logPb, boolean isFollowing, String position, double percent, float maxPercent, long duration, Float playCount, int playCnt, boolean isFirst, boolean isAutoDraw, Integer playPicCount, Integer picCount, Integer groupSource, ParamsProvider provider) {
        Intrinsics.checkNotNullParameter(enterFrom, "enterFrom");
        Intrinsics.checkNotNullParameter(authorId, "authorId");
        Intrinsics.checkNotNullParameter(groupId, "groupId");
        Intrinsics.checkNotNullParameter(imprId, "imprId");
        Intrinsics.checkNotNullParameter(fromGroupId, "fromGroupId");
        Intrinsics.checkNotNullParameter(logPb, "logPb");
        Intrinsics.checkNotNullParameter(position, "position");
        EventReporter eventReporter = this.eventReporter;
        AoEvent.newBuilder("video_over").putParam("enter_from", enterFrom).putParam("author_id", authorId).putParam("group_id", groupId).putParam("impr_id", imprId).putParam("from_group_id", fromGroupId).putParam("log_pd", logPb).putParam("is_following", Integer.valueOf(isFollowing ? 1 : 0)).putParam("position", position).putParam("percent", Double.valueOf(percent)).putParam("max_percnt", Float.valueOf(maxPercent)).putParam("duration", Long.valueOf(duration)).putParam("play_count", playCount).putParam("play_cnt", Integer.valueOf(playCnt)).putParam("is_first", Integer.valueOf(isFirst ? 1 : 0)).putParam("is_auto_draw", Integer.valueOf(isAutoDraw ? 1 : 0)).putParam("play_pic_cnt", playPicCount).putParam("pic_cnt", picCount).putParam("group_source", groupSource).build(provider, (ParamsProvider) null, eventReporter.commonParams).report();
    }

    /**
     * Same base keys as video_over, without the progress figures; is_first and is_auto_draw are
     * the caller's flags as 1 or 0.
     */
    @Override // com.bytedance.awemeopen.common.service.event.IEventReportService
    public final void reportVideoPlay(String enterFrom, String authorId, String groupId, String imprId, String fromGroupId, String logPb, boolean isFollowing, String position, boolean isFirst, boolean isAutoDraw, ParamsProvider provider) {
        Intrinsics.checkNotNullParameter(enterFrom, "enterFrom");
        Intrinsics.checkNotNullParameter(authorId, "authorId");
        Intrinsics.checkNotNullParameter(groupId, "groupId");
        Intrinsics.checkNotNullParameter(imprId, "imprId");
        Intrinsics.checkNotNullParameter(fromGroupId, "fromGroupId");
        Intrinsics.checkNotNullParameter(logPb, "logPb");
        Intrinsics.checkNotNullParameter(position, "position");
        EventReporter eventReporter = this.eventReporter;
        AoEvent.newBuilder("video_play").putParam("enter_from", enterFrom).putParam("author_id", authorId).putParam("group_id", groupId).putParam("impr_id", imprId).putParam("from_group_id", fromGroupId).putParam("log_pd", logPb).putParam("is_following", Integer.valueOf(isFollowing ? 1 : 0)).putParam("position", position).putParam("is_first", Integer.valueOf(isFirst ? 1 : 0)).putParam("is_auto_draw", Integer.valueOf(isAutoDraw ? 1 : 0)).build(provider, (ParamsProvider) null, eventReporter.commonParams).report();
    }

    /**
     * Sends no log_pd or is_following; is_first comes from page state.
     */
    @Override // com.bytedance.awemeopen.common.service.event.IEventReportService
    public final void reportVideoPlayFinish(String enterFrom, String authorId, String groupId, String imprId, String fromGroupId, boolean isAutoDraw, ParamsProvider provider) {
        Intrinsics.checkNotNullParameter(enterFrom, "enterFrom");
        Intrinsics.checkNotNullParameter(authorId, "authorId");
        Intrinsics.checkNotNullParameter(groupId, "groupId");
        Intrinsics.checkNotNullParameter(imprId, "imprId");
        Intrinsics.checkNotNullParameter(fromGroupId, "fromGroupId");
        boolean isFirst = this.currentFirstVideo;
        EventReporter eventReporter = this.eventReporter;
        AoEvent.newBuilder("video_play_finish").putParam("enter_from", enterFrom).putParam("author_id", authorId).putParam("group_id", groupId).putParam("impr_id", imprId).putParam("is_first", Integer.valueOf(isFirst ? 1 : 0)).putParam("is_auto_draw", Integer.valueOf(isAutoDraw ? 1 : 0)).putParam("from_group_id", fromGroupId).build(provider, (ParamsProvider) null, eventReporter.commonParams).report();
    }

    /**
     * A null provider is logged and ignored, leaving any listener already registered in place.
     * Otherwise the wrapped provider is passed to the plugin's setEventListener, which
     * getBusinessCommonParamsMergeLate later reads back.
     */
    @Override // com.bytedance.awemeopen.common.service.event.IEventReportService
    public final void setBusinessCommonParamsMergeLateProvider(ParamsProvider provider) {
        this.eventReporter.getClass();
        if (provider == null) {
            AoLogger.e("AoEvent", "setIsolateCommonParams null");
        } else {
            PluginManager.SingletonHolder.INSTANCE.getPlugin(AoEventService.class).setEventListener(new ParamsProviderWrapper(provider));
        }
    }

    /**
     * Sets all three pieces of page state together. A null aweme clears currentAweme, so the
     * common params become empty and the login reports lose their aweme fallback.
     */
    @Override // com.bytedance.awemeopen.common.service.event.IEventReportService
    public final void setCurrentPageInfo(String sceneId, Aweme aweme, boolean isFirstVideo) {
        Intrinsics.checkNotNullParameter(sceneId, "sceneId");
        this.currentSceneId = sceneId;
        this.currentAweme = aweme;
        this.currentFirstVideo = isFirstVideo;
    }

    /**
     * Feeds inner_enterance_scene_id in the common params of events built after the change, but
     * only while a current aweme is set.
     */
    @Override // com.bytedance.awemeopen.common.service.event.IEventReportService
    public final void setEnterFromSceneId(String sceneId) {
        Intrinsics.checkNotNullParameter(sceneId, "sceneId");
        this.enterFromSceneId = sceneId;
    }

    /**
     * Changes only the scene; currentAweme and currentFirstVideo keep their previous values, which
     * may belong to an earlier page.
     */
    @Override // com.bytedance.awemeopen.common.service.event.IEventReportService
    public final void setCurrentPageInfo(String sceneId) {
        Intrinsics.checkNotNullParameter(sceneId, "sceneId");
        this.currentSceneId = sceneId;
    }

    /**
     * A null or empty object is dropped silently, unlike the provider overload, which logs.
     * Otherwise the same JSONObject instance is wrapped, so later changes to it show up in events.
     */
    @Override // com.bytedance.awemeopen.common.service.event.IEventReportService
    public final void setBusinessCommonParamsMergeLateProvider(JSONObject jSONObject) {
        if (jSONObject != null && jSONObject.length() > 0) {
            JsonParamsProvider jsonParamsProvider = new JsonParamsProvider(jSONObject);
            this.eventReporter.getClass();
            PluginManager.SingletonHolder.INSTANCE.getPlugin(AoEventService.class).setEventListener(new ParamsProviderWrapper(jsonParamsProvider));
        }
    }

    /**
     * Live-SDK authorization pop-up variant. Ids always come from currentAweme, and request_id is
     * its impression id. from_group_id is kept only on others_homepage, taken from the argument or
     * else from the aweme id. On any other scene it is emptied even when an argument was given.
     */
    @Override // com.bytedance.awemeopen.common.service.event.IEventReportService
    public final void reportAwemeAuthDialogShow(String sceneId, String source, String isOneclickLogin, String isH5, String fromGroupId) {
        Aweme aweme = this.currentAweme;
        String enterFrom = sceneId;
        if (sceneId == null) {
            enterFrom = this.currentSceneId;
        }
        String enterFromMerge = "";
        if (enterFrom == null) {
            enterFrom = "";
        }
        EventReporter eventReporter = this.eventReporter;
        User author;
        String uid;
        if (aweme == null || (author = aweme.getAuthor()) == null || (uid = author.getUid()) == null) {
            uid = "";
        }
        String aid;
        if (aweme == null || (aid = aweme.getAid()) == null) {
            aid = "";
        }
        LogPb logPb;
        String requestId;
        if (aweme == null || (logPb = aweme.getLogPb()) == null || (requestId = logPb.getImpressionId()) == null) {
            requestId = "";
        }
        // Worked case: on others_homepage with fromGroupId null and aweme id 77, from_group_id is
        // 77; with the same inputs on homepage_hot it is the empty string.
        if (Intrinsics.areEqual(enterFrom, "others_homepage")) {
            if (fromGroupId == null) {
                fromGroupId = aweme != null ? aweme.getAid() : null;
            }
            if (fromGroupId == null) {
                fromGroupId = "";
            }
        } else {
            fromGroupId = "";
        }
        // Null optional strings are turned into empty strings so each key is always present with a
        // string value.
        if (source == null) {
            source = "";
        }
        if (isOneclickLogin == null) {
            isOneclickLogin = "";
        }
        if (isH5 == null) {
            isH5 = "";
        }
        eventReporter.getClass();
        // Maps the scene to enter_from_merge: homepage_hot gives homepage_video and
        // others_homepage gives others_homepage_video. Any other scene keeps the empty string set
        // above.
        if (Intrinsics.areEqual(enterFrom, "homepage_hot")) {
            enterFromMerge = "homepage_video";
        } else if (Intrinsics.areEqual(enterFrom, "others_homepage")) {
            enterFromMerge = "others_homepage_video";
        }
        AoEvent.newBuilder("livesdk_aweme_authorization_integrate_pop_show").putParam("enter_from_merge", enterFromMerge).putParam("author_id", uid).putParam("group_id", aid).putParam("request_id", requestId).putParam("from_group_id", fromGroupId).putParam("source", source).putParam("is_oneclick_login", isOneclickLogin).putParam("is_h5", isH5).build(null, null, eventReporter.commonParams).report();
    }

    /**
     * Same id and from_group_id resolution as the pop-show variant. Here enter_from_merge has only
     * two outcomes: homepage_hot gives homepage_video, and every other scene, the empty one
     * included, gives others_homepage_video.
     */
    @Override // com.bytedance.awemeopen.common.service.event.IEventReportService
    public final void reportAwemeAuthClick(String sceneId, String source, String isOneclickLogin, String isH5, String authSource, String buttonType, String fromGroupId) {
        Aweme aweme = this.currentAweme;
        String enterFrom = sceneId;
        if (sceneId == null) {
            enterFrom = this.currentSceneId;
        }
        if (enterFrom == null) {
            enterFrom = "";
        }
        EventReporter eventReporter = this.eventReporter;
        User author;
        String uid;
        if (aweme == null || (author = aweme.getAuthor()) == null || (uid = author.getUid()) == null) {
            uid = "";
        }
        String aid;
        if (aweme == null || (aid = aweme.getAid()) == null) {
            aid = "";
        }
        LogPb logPb;
        String requestId;
        if (aweme == null || (logPb = aweme.getLogPb()) == null || (requestId = logPb.getImpressionId()) == null) {
            requestId = "";
        }
        if (Intrinsics.areEqual(enterFrom, "others_homepage")) {
            if (fromGroupId == null) {
                fromGroupId = aweme != null ? aweme.getAid() : null;
            }
            if (fromGroupId == null) {
                fromGroupId = "";
            }
        } else {
            fromGroupId = "";
        }
        if (source == null) {
            source = "";
        }
        if (isOneclickLogin == null) {
            isOneclickLogin = "";
        }
        if (isH5 == null) {
            isH5 = "";
        }
        if (authSource == null) {
            authSource = "";
        }
        if (buttonType == null) {
            buttonType = "";
        }
        eventReporter.getClass();
        AoEvent.newBuilder("livesdk_aweme_authorization_integrate_pop_click").putParam("enter_from_merge", Intrinsics.areEqual(enterFrom, "homepage_hot") ? "homepage_video" : "others_homepage_video").putParam("author_id", uid).putParam("group_id", aid).putParam("request_id", requestId).putParam("from_group_id", fromGroupId).putParam("source", source).putParam("is_oneclick_login", isOneclickLogin).putParam("is_h5", isH5).putParam("auth_source", authSource).putParam("button_type", buttonType).build(null, null, eventReporter.commonParams).report();
    }

    /**
     * from_group_id differs from the show and click variants. The argument is used only on
     * others_homepage and only when it is non-empty; otherwise the current aweme id is used on any
     * scene. For example, on homepage_hot with fromGroupId 55 and aweme id 77, 77 is sent.
     */
    @Override // com.bytedance.awemeopen.common.service.event.IEventReportService
    public final void reportAwemeResultBack(String sceneId, String source, String isOneclickLogin, String isH5, String authSource, Integer authorizedType, String errorCode, String failInfo, String fromGroupId) {
        Aweme aweme = this.currentAweme;
        String enterFrom;
        if (sceneId != null) {
            enterFrom = sceneId;
        } else {
            enterFrom = this.currentSceneId;
        }
        if (enterFrom == null) {
            enterFrom = "";
        }
        EventReporter eventReporter = this.eventReporter;
        User author;
        String uid;
        if (aweme == null || (author = aweme.getAuthor()) == null || (uid = author.getUid()) == null) {
            uid = "";
        }
        String aid;
        if (aweme == null || (aid = aweme.getAid()) == null) {
            aid = "";
        }
        LogPb logPb;
        String requestId;
        if (aweme == null || (logPb = aweme.getLogPb()) == null || (requestId = logPb.getImpressionId()) == null) {
            requestId = "";
        }
        String resolvedFromGroupId;
        if (Intrinsics.areEqual(enterFrom, "others_homepage") && fromGroupId != null && fromGroupId.length() != 0) {
            resolvedFromGroupId = fromGroupId;
        } else if (aweme != null) {
            resolvedFromGroupId = aweme.getAid();
            if (resolvedFromGroupId == null) {
                resolvedFromGroupId = "";
            }
        } else {
            resolvedFromGroupId = "";
        }
        if (source == null) {
            source = "";
        }
        if (isOneclickLogin == null) {
            isOneclickLogin = "";
        }
        if (isH5 == null) {
            isH5 = "";
        }
        if (authSource == null) {
            authSource = "";
        }
        // A missing authorized type is reported as 1, not omitted.
        if (authorizedType == null) {
            authorizedType = 1;
        }
        if (errorCode == null) {
            errorCode = "";
        }
        if (failInfo == null) {
            failInfo = "";
        }
        eventReporter.getClass();
        // resolvedFromGroupId is non-null on every branch above, so this check does not fire.
        Intrinsics.checkNotNullParameter(resolvedFromGroupId, "fromGroupId");
        AoEvent.newBuilder("livesdk_aweme_authorization_result").putParam("enter_from_merge", Intrinsics.areEqual(enterFrom, "homepage_hot") ? "homepage_video" : "others_homepage_video").putParam("author_id", uid).putParam("group_id", aid).putParam("request_id", requestId).putParam("from_group_id", resolvedFromGroupId).putParam("source", source).putParam("is_oneclick_login", isOneclickLogin).putParam("is_h5", isH5).putParam("auth_source", authSource).putParam("interact_authorized_type", authorizedType).putParam("aweme_authorization_error_code", errorCode).putParam("aweme_authorization_fail_info", failInfo).build(null, null, eventReporter.commonParams).report();
    }
}
