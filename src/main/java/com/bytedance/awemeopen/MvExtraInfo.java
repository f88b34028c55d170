/*
 * Gson model for extra video metadata, with fields filled from JSON keys and initial values kept
 * when a key is absent. parseActivityFeed parses the ocrLocation JSON string, not
 * activityFeedJson, into a BoundingBox, returning null when the string is empty or null and also
 * when parsing fails.
 */
package com.bytedance.awemeopen;

import android.text.TextUtils;

import com.bytedance.awemeopen.bizmodels.feed.MvModel;
import com.bytedance.awemeopen.bizmodels.feed.OpenPlatformStruct;
import com.bytedance.awemeopen.bizmodels.feed.VPAInfo;
import com.google.gson.Gson;

import com.google.gson.annotations.SerializedName;

public final class MvExtraInfo {
   /**
    * An instance of an empty nested class that holds no data.
    */
   public static final Defaults EMPTY = new Defaults();
   @SerializedName("music_begin_time")
   private String musicBeginTime;
   @SerializedName("video_tag")
   private int videoTag;
   @SerializedName("ocr_location")
   private String ocrLocation;
   /**
    * Stays "-1" when the key is absent, because Gson builds this class through its no-argument
    * constructor, which runs field initializers.
    */
   @SerializedName("original_group_id")
   private String originalGroupId = "-1";
   @SerializedName("diamond_game_id")
   private String diamondGameId;
   @SerializedName("original_gid_distance")
   private int originalGidDistance;
   @SerializedName("welfare_activity_id")
   private String welfareActivityId;
   @SerializedName("status_template_id")
   private String statusTemplateId;
   @SerializedName("koi_fish")
   private int koiFish;
   @SerializedName("green_screen")
   private int greenScreen;
   @SerializedName("activity_feed_json")
   private String activityFeedJson;
   @SerializedName("vimo_info")
   private OpenPlatformStruct vimoInfo;
   @SerializedName("mv_id")
   private String mvId;
   @SerializedName("mv_type")
   private int mvType;
   @SerializedName("hproject_info")
   private HProjectInfo hProjectInfo;
   @SerializedName("mv_info")
   private MvModel mvInfo;
   @SerializedName("is_teen_video")
   private int isTeenVideo;
   /**
    * Starts as a VPAInfo built with (false, 0) and keeps it when the key is absent.
    */
   @SerializedName("vpa_info")
   public VPAInfo vpaInfo = new VPAInfo(false, 0);

   public final BoundingBox parseActivityFeed() {
      BoundingBox result = null;
      // TextUtils.isEmpty treats null and "" alike, so both return null without creating a Gson.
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

   /**
    * Nested Gson model for a project entry with a title, schema URL and icon.
    */
   public static final class HProjectInfo {
      @SerializedName("title")
      private String title;
      @SerializedName("schema_url")
      private String schemaUrl;
      @SerializedName("icon_url")
      private ImageModel iconUrl;
   }
}
