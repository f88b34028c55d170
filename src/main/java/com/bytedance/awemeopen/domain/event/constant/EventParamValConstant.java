/*
 * Holds the fixed string and int values that event-tracking code reports as parameter values.
 * Every member of an interface is implicitly static and final, so each one is a compile-time
 * constant that any class can read without an instance. The login strings near the middle repeat
 * upload values that the login enums carry on their own, so the two copies can drift apart if only
 * one is edited.
 */
package com.bytedance.awemeopen.domain.event.constant;

public interface EventParamValConstant {
  String PARAMS_VALUE_HOMEPAGE_HOT = "homepage_hot";

  String PARAMS_VALUE_FEED = "feed";

  String PARAMS_AUTO = "auto";

  String PARAMS_PRESS_SLIDE = "press_slide";

  String PARAMS_VALUE_SLIDE_LEFT = "slide_left";

  String PARAMS_VALUE_SLIDE_RIGHT = "slide_right";

  String PARAMS_MANUAL_CLICK = "manual_click";

  String PARAMS_TAB_CLICK = "tab_click";

  String PARAMS_SDK_VIDEO = "sdk_video";

  String PARAMS_VALUE_PROFILE = "profile";

  String PARAMS_VALUE_OTHERS_HOMEPAGE = "others_homepage";

  String PARAMS_VALUE_MORE_SHORT_VIDEO = "more_shortvideo";

  String PARAMS_VALUE_AWEME_INNER_FLOW = "lite_aweme_sdk_inner_flow";

  String PARAMS_VALUE_CLICK = "click";

  String PARAMS_VALUE_CLICK_HEAD = "click_head";

  String PARAMS_VALUE_CLICK_NAME = "click_name";

  String PARAMS_VALUE_CLICK_CATEGORY = "click_category";

  String PARAMS_VALUE_CLICK_PGC = "click_pgc";

  /**
   * From here through collect_mix, each string equals the upload value of a constant in
   * LoginPushType, LoginClickPosition or LoginTriggerSourceType, in that order.
   */
  String PARAMS_VALUE_LOGIN_CLICK_NOT_AUTO_AUTH = "not_auto_auth";

  String PARAMS_VALUE_LOGIN_CLICK_AUTO_AUTH = "auto_auth";

  String PARAMS_VALUE_LOGIN_CLICK_POSITION_CANCEL = "cancel";

  String PARAMS_VALUE_LOGIN_CLICK_POSITION_AUTH = "auth";

  String PARAMS_VALUE_LOGIN_FROM_FOLLOW = "follow";

  String PARAMS_VALUE_LOGIN_FROM_LIKE = "like";

  String PARAMS_VALUE_LOGIN_FROM_SHARE = "share";

  String PARAMS_VALUE_LOGIN_FROM_REPORT = "report";

  String PARAMS_VALUE_LOGIN_FROM_ANCHOR_CLICK = "anchor_click";

  String PARAMS_VALUE_LOGIN_FROM_COLLECT = "collect";

  String PARAMS_VALUE_LOGIN_FROM_COLLECT_MIX = "collect_mix";

  String PARAMS_VALUE_LIVE_ENTER_FROM_MERGE_HEAD_PORTRAIT = "head_portrait";

  String PARAMS_VALUE_LIVE_ENTER_FROM_MERGE_LIVE_CELL = "live_cell";

  /**
   * These two values mix cases and are reported exactly as written, with WITHIN in upper case.
   */
  String PARAMS_VALUE_LIVE_ENTER_METHOD_DRAW_VIDEO_WITHIN_TT_VIDEO_IMMERSE =
      "draw_video_WITHIN_tt_video_immerse";

  String PARAMS_VALUE_LIVE_ENTER_METHOD_CLICK_PORTRAIT_WITHIN_SHORT_VIDEO =
      "click_portrait_WITHIN_short_video";

  String PARAMS_VALUE_FAVOURITE_VIDEO = "favourite_video";

  String PARAMS_VALUE_FAVOURITE_COMPILATION = "favourite_compilation";

  String PARAMS_VALUE_COMPILATION_PLAY = "compilation_play";

  /**
   * These are the only int constants here, 1 and 2, so they are compared by number rather than by
   * text.
   */
  int PARAMS_VALUE_NOT_IN_CACHE = 1;

  int PARAMS_VALUE_IN_CACHE_BUT_INVALIDATE = 2;
}
