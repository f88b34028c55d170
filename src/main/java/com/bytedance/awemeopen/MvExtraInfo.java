package com.bytedance.awemeopen;

import android.text.TextUtils;

import com.bytedance.awemeopen.bizmodels.feed.MvModel;
import com.bytedance.awemeopen.bizmodels.feed.OpenPlatformStruct;
import com.bytedance.awemeopen.bizmodels.feed.VPAInfo;
import com.google.gson.Gson;

import unnamed.NameAlias;

/**
 * Parsing here uses Gson on ocrLocation. The other String fields stay raw text.
 */
public final class MvExtraInfo {
   public static final Defaults EMPTY = new Defaults();
   @NameAlias("music_begin_time")
   private String musicBeginTime;
   @NameAlias("video_tag")
   private int videoTag;
   @NameAlias("ocr_location")
   private String ocrLocation;
   /**
    * Defaults to "-1" rather than null when no value is assigned.
    */
   @NameAlias("original_group_id")
   private String originalGroupId = "-1";
   @NameAlias("diamond_game_id")
   private String diamondGameId;
   @NameAlias("original_gid_distance")
   private int originalGidDistance;
   @NameAlias("welfare_activity_id")
   private String welfareActivityId;
   @NameAlias("status_template_id")
   private String statusTemplateId;
   @NameAlias("koi_fish")
   private int koiFish;
   @NameAlias("green_screen")
   private int greenScreen;
   @NameAlias("activity_feed_json")
   private String activityFeedJson;
   @NameAlias("vimo_info")
   private OpenPlatformStruct vimoInfo;
   @NameAlias("mv_id")
   private String mvId;
   @NameAlias("mv_type")
   private int mvType;
   @NameAlias("hproject_info")
   private HProjectInfo hProjectInfo;
   @NameAlias("mv_info")
   private MvModel mvInfo;
   @NameAlias("is_teen_video")
   private int isTeenVideo;
   /**
    * Public and non-null by default: VPAInfo(false, 0).
    */
   @NameAlias("vpa_info")
   public VPAInfo vpaInfo = new VPAInfo(false, 0);

   /**
    * Parses ocrLocation, not activityFeedJson, into a BoundingBox. Returns null when ocrLocation
    * is null or empty, when Gson yields null, or when parsing throws.
    */
   public final BoundingBox parseActivityFeed() {
      BoundingBox result = null;
      if (TextUtils.isEmpty(this.ocrLocation)) {
         return null;
      } else {
         try {
            Gson gson = new Gson();
            result = gson.fromJson(this.ocrLocation, BoundingBox.class);
         } catch (Exception e) {
            e.printStackTrace();
         }

         return result;
      }
   }

   public static final class Defaults {
   }

   public static final class HProjectInfo {
      @NameAlias("title")
      private String title;
      @NameAlias("schema_url")
      private String schemaUrl;
      @NameAlias("icon_url")
      private ImageModel iconUrl;
   }
}
