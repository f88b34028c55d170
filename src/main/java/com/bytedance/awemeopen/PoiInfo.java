package com.bytedance.awemeopen;

import com.bytedance.awemeopen.bizmodels.repo.StringJsonAdapterFactory;

import java.util.LinkedHashMap;
import java.util.List;

import unnamed.NameAlias;
import unnamed.qLuFQ;

/**
 * Point-of-interest model. Each field carries its snake_case key in NameAlias; keep the alias when
 * renaming a field.
 */
public final class PoiInfo {
  /**
   * distance, the coordinates, collected_count and view_count are strings. Parse them before doing
   * any arithmetic.
   */
  @NameAlias("distance")
  private String distance;
  
  @NameAlias("type_code")
  private String typeCode;
  
  @NameAlias("expand_type")
  private long expandType;
  
  @NameAlias("icon_type")
  private int iconType;
  
  @NameAlias("cover_large")
  private ImageModel coverLarge;
  
  @NameAlias("cover_medium")
  private ImageModel coverMedium;
  
  @NameAlias("cover_thumb")
  private ImageModel coverThumb;
  
  @NameAlias("cover_hd")
  private ImageModel coverHd;
  
  @NameAlias("address_info")
  private AddressInfo addressInfo;
  
  @NameAlias("is_local_city")
  private boolean isLocalCity;
  
  /**
   * Counts and flags here are primitives, so an unset one reads 0 or false, never null.
   */
  @NameAlias("item_count")
  private int itemCount;
  
  @NameAlias("poi_id")
  private String poiId;
  
  @NameAlias("share_info")
  private ShareInfo shareInfo;
  
  @NameAlias("poi_name")
  private String poiName;
  
  @NameAlias("poi_longitude")
  private String poiLongitude;
  
  @NameAlias("poi_latitude")
  private String poiLatitude;
  
  @NameAlias("user_count")
  private int userCount;
  
  @NameAlias("voucher_release_areas")
  private List<String> voucherReleaseAreas;
  
  @NameAlias("is_show_halfcard")
  private int isShowHalfcard;
  
  @NameAlias("guess_expect")
  private int guessExpect;
  
  @NameAlias("is_candidate")
  private boolean isCandidate;
  
  @NameAlias("is_admin_area")
  private boolean isAdminArea;
  
  @NameAlias("option_name")
  private String optionName;
  
  @NameAlias("is_top_recommend")
  private boolean isTopRecommend;
  
  @NameAlias("has_rate")
  private int hasRate;
  
  @NameAlias("within_geo_fence")
  private boolean withinGeoFence;
  
  /**
   * Only ext_json has the extra qLuFQ annotation naming StringJsonAdapterFactory. Keep the two
   * together if the field type changes.
   */
  @NameAlias("ext_json")
  @qLuFQ(StringJsonAdapterFactory.class)
  private PoiExtJsonStruct extJson;
  
  @NameAlias("item_tag")
  private String itemTag;
  
  @NameAlias("collect_stat")
  private int collectStat;
  
  @NameAlias("with_recommend_tag")
  private int withRecommendTag;
  
  @NameAlias("cover_item")
  private ImageModel coverItem;
  
  @NameAlias("icon_on_info")
  private ImageModel iconOnInfo;
  
  @NameAlias("icon_on_map")
  private ImageModel iconOnMap;
  
  @NameAlias("icon_on_entry")
  private ImageModel iconOnEntry;
  
  @NameAlias("collected_count")
  private String collectedCount;
  
  @NameAlias("icon_service_type_list")
  private List<Object> iconServiceTypeList;
  
  @NameAlias("poi_backend_type")
  private PoiBackendType poiBackendType;
  
  @NameAlias("view_count")
  private String viewCount;
  
  /**
   * cost and rating are doubles, so an unset value reads 0.0.
   */
  @NameAlias("cost")
  private double cost;
  
  @NameAlias("rating")
  private double rating;
  
  @NameAlias("product_simple")
  private PoiProductSimpleInfo productSimple;
  
  @NameAlias("business_area_name")
  private String businessAreaName;
  
  @NameAlias("poi_rank_desc")
  private String poiRankDesc;
  
  @NameAlias("poi_subtitle")
  private String poiSubtitle;
  
  @NameAlias("poi_subtitle_type")
  private int poiSubtitleType;
  
  @NameAlias("poi_voucher")
  private String poiVoucher;
  
  @NameAlias("poi_type")
  private long poiType;
  
  @NameAlias("dou_landlord_info")
  private LandlordInfo douLandlordInfo;
  
  @NameAlias("poi_card")
  private ShowUrlInfo poiCard;
  
  public PoiInfo() {
    new LinkedHashMap<>();
  }
  
  /**
   * Null until poi_id has been set.
   */
  public final String getPoiId() {
    return this.poiId;
  }
}
