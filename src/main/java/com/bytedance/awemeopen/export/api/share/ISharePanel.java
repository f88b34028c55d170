/*
 * Contract for a share panel: share takes the activity, item id, title, description, thumbnail and
 * link, an ActionMarker, extra JSON and a two-argument callback. The enums name the share channels
 * and the outcomes.
 */
package com.bytedance.awemeopen.export.api.share;

import android.app.Activity;

import com.bytedance.awemeopen.ActionMarker;

import org.json.JSONObject;

import kotlin.jvm.functions.Function2;

public interface ISharePanel {

  void share(Activity activity, long itemId, String title, String desc, String thumbUrl, String url,
      ActionMarker actionMarker, JSONObject extra, Function2 shareResultCallback);

  enum ShareChannel {
    Wechat,
    WechatTimeline,
    QQ,
    QQZone,
    Weibo,
    FeiShu,
    Copy,
    Cancel,
  }

  enum ShareResult {
    Success,
    Fail,
    Cancel,
  }
}
