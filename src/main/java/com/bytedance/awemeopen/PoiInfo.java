/*
 * Gson model of a point of interest: ids, name, coordinates, address, images, share data, counts,
 * ratings and flags. Every field is private and is filled by Gson through its @SerializedName key;
 * only the poi id has a getter. Keys missing from the JSON leave the Java defaults: null, 0, 0.0
 * or false.
 */
package com.bytedance.awemeopen;

import com.bytedance.awemeopen.bizmodels.repo.StringJsonAdapterFactory;

import java.util.LinkedHashMap;
import java.util.List;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.JsonAdapter;

public final class PoiInfo {
  /**
   * Distance, the coordinates, the view count and the collected count are strings; Gson also
   * accepts JSON numbers there and keeps their text.
   */
  @SerializedName("distance")
  private String distance;
  
  @SerializedName("type_code")
  private String typeCode;
  
  /**
   * expandType and poiType are long, so numeric codes above the int range still fit.
   */
  @SerializedName("expand_type")
  private long expandType;
  
  @SerializedName("icon_type")
  private int iconType;
  
  @SerializedName("cover_large")
  private ImageModel coverLarge;
  
  @SerializedName("cover_medium")
  private ImageModel coverMedium;
  
  @SerializedName("cover_thumb")
  private ImageModel coverThumb;
  
  @SerializedName("cover_hd")
  private ImageModel coverHd;
  
  @SerializedName("address_info")
  private AddressInfo addressInfo;
  
  @SerializedName("is_local_city")
  private boolean isLocalCity;
  
  @SerializedName("item_count")
  private int itemCount;
  
  @SerializedName("poi_id")
  private String poiId;
  
  @SerializedName("share_info")
  private ShareInfo shareInfo;
  
  @SerializedName("poi_name")
  private String poiName;
  
  /**
   * Longitude and latitude are text and must be parsed before any math, for example "116.40" into
   * a double.
   */
  @SerializedName("poi_longitude")
  private String poiLongitude;
  
  @SerializedName("poi_latitude")
  private String poiLatitude;
  
  @SerializedName("user_count")
  private int userCount;
  
  @SerializedName("voucher_release_areas")
  private List<String> voucherReleaseAreas;
  
  /**
   * These flags are ints, not booleans; Gson reads numbers or numeric strings into them but
   * rejects JSON true or false.
   */
  @SerializedName("is_show_halfcard")
  private int isShowHalfcard;
  
  @SerializedName("guess_expect")
  private int guessExpect;
  
  @SerializedName("is_candidate")
  private boolean isCandidate;
  
  @SerializedName("is_admin_area")
  private boolean isAdminArea;
  
  @SerializedName("option_name")
  private String optionName;
  
  @SerializedName("is_top_recommend")
  private boolean isTopRecommend;
  
  @SerializedName("has_rate")
  private int hasRate;
  
  @SerializedName("within_geo_fence")
  private boolean withinGeoFence;
  
  /**
   * Only ext_json has the extra @JsonAdapter annotation naming StringJsonAdapterFactory. Keep the two
   * together if the field type changes.
   */
  @SerializedName("ext_json")
  @JsonAdapter(StringJsonAdapterFactory.class)
  private PoiExtJsonStruct extJson;
  
  @SerializedName("item_tag")
  private String itemTag;
  
  @SerializedName("collect_stat")
  private int collectStat;
  
  @SerializedName("with_recommend_tag")
  private int withRecommendTag;
  
  @SerializedName("cover_item")
  private ImageModel coverItem;
  
  @SerializedName("icon_on_info")
  private ImageModel iconOnInfo;
  
  @SerializedName("icon_on_map")
  private ImageModel iconOnMap;
  
  @SerializedName("icon_on_entry")
  private ImageModel iconOnEntry;
  
  @SerializedName("collected_count")
  private String collectedCount;
  
  /**
   * The element type is Object, so Gson fills the list with maps, lists, strings, Double numbers
   * or booleans as the JSON gives them.
   */
  @SerializedName("icon_service_type_list")
  private List<Object> iconServiceTypeList;
  
  @SerializedName("poi_backend_type")
  private PoiBackendType poiBackendType;
  
  @SerializedName("view_count")
  private String viewCount;
  
  /**
   * cost and rating are doubles, so a missing key reads as 0.0 and can't be told apart from a real
   * zero.
   */
  @SerializedName("cost")
  private double cost;
  
  @SerializedName("rating")
  private double rating;
  
  @SerializedName("product_simple")
  private PoiProductSimpleInfo productSimple;
  
  @SerializedName("business_area_name")
  private String businessAreaName;
  
  @SerializedName("poi_rank_desc")
  private String poiRankDesc;
  
  @SerializedName("poi_subtitle")
  private String poiSubtitle;
  
  @SerializedName("poi_subtitle_type")
  private int poiSubtitleType;
  
  @SerializedName("poi_voucher")
  private String poiVoucher;
  
  @SerializedName("poi_type")
  private long poiType;
  
  @SerializedName("dou_landlord_info")
  private LandlordInfo douLandlordInfo;
  
  @SerializedName("poi_card")
  private ShowUrlInfo poiCard;
  
  public PoiInfo() {
    new LinkedHashMap<>();
  }
  
  /**
   * Null when the JSON had no poi_id.
   */
  public final String getPoiId() {
    return this.poiId;
  }
}
